// Stand-in for a Play services supplier (obfuscated d9.o4_2), used only by AppUtils.wrapSerializable (no caller).
package d9;

public interface o4_2<T> {
    T a();
}
