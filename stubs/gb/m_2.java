// Stand-in for Crashlytics' binary image record (obfuscated gb.m_2).
package gb;

public final class m_2 {
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String uuid;

    public m_2(Long baseAddress, Long size, String name, String uuid, Object marker) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
