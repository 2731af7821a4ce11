// Stand-in for an obfuscated Firebase In-App Messaging internal; only its nested type is used.
package com.google.firebase.inappmessaging;

public class e_2 {
    public static class b_2 {
    }
}
