// Stand-in for the protobuf-lite extension registry of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package proto;

public class ProtoFactory {
}
