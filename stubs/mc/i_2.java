// Stand-in for an obfuscated Firebase In-App Messaging message; only its type is used.
package mc;

public class i_2 {
}
