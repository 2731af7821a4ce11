// Stand-in for the installation id and token of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

public class RequestContext {
    public final String installationId;
    public final TokenResult tokenResult;

    public RequestContext(String installationId, String token) {
        this.installationId = installationId;
        this.tokenResult = new TokenResult(token);
    }

    public String getInstallationId() {
        return installationId;
    }

    public TokenResult getTokenResult() {
        return tokenResult;
    }

    public static class TokenResult {
        public final String token;

        public TokenResult(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
