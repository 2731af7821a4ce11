// Stand-in for the Firebase encoders' FieldDescriptor (obfuscated rb.d_2).
package rb;

public final class d_2 {
    public final String name;

    private d_2(String name) {
        this.name = name;
    }

    public static d_2 a(String name) {
        return new d_2(name);
    }
}
