// Stand-in for an obfuscated Firebase In-App Messaging action; only its type is used.
package mc;

public class a_2 {
}
