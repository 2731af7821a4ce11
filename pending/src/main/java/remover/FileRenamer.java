package remover;

import ag.l_2;

import g9.t2_2;

import java.io.File;

import kg.p_2;

@fg.e_2(c = "com.example.tiktok.remover.TikLogoRemoverKt$renameFileTo$2", f = "TikLogoRemover.kt", l = {}, m = "invokeSuspend")
public final class FileRenamer extends fg.i_2 implements p_2 {
    public final String sourcePath;
    public final String targetPath;

    public FileRenamer(final String sourcePath, final String targetPath, final dg.d_2<? super FileRenamer> continuation) {
        super(2, (dg.d_2) continuation);
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
    }

    @Override
    public final dg.d_2<l_2> create(final Object o, final dg.d_2<?> continuation) {
        return (dg.d_2<l_2>) (dg.d_2) new FileRenamer(this.sourcePath, this.targetPath, (dg.d_2) continuation);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return new FileRenamer(this.sourcePath, this.targetPath, (dg.d_2) o2).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        t2_2.k(o);
        final File file = new File(this.sourcePath);
        final File file2 = new File(this.targetPath);
        // The target is deleted before the source is checked, so a missing source still removes an
        // existing target and then returns false.
        return (!file2.exists() || file2.delete()) && file.exists() && file.renameTo(file2);
    }
}
