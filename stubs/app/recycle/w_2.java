// Stand-in for Glide's Resource (obfuscated app.recycle.w_2): b() resource class, get(), a() size, recycle().
package app.recycle;

public interface w_2 {
    Class b();

    Object get();

    int a();

    void recycle();
}
