/*
 * A Kotlin suspend lambda renames the file at sourcePath to targetPath, deleting any existing
 * target first, and returns whether every step succeeded. create and invoke each build a fresh
 * instance with the same two paths. invokeSuspend then does all the work in one step without
 * suspending.
 */
package remover;

import kotlin.Unit;

import kotlin.ResultKt;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.example.tiktok.remover.TikLogoRemoverKt$renameFileTo$2", f = "TikLogoRemover.kt", l = {}, m = "invokeSuspend")
public final class FileRenamer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sourcePath;
    public final String targetPath;

    public FileRenamer(final String sourcePath, final String targetPath, final Continuation<? super FileRenamer> continuation) {
        super(2, (Continuation) continuation);
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FileRenamer(this.sourcePath, this.targetPath, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return new FileRenamer(this.sourcePath, this.targetPath, (Continuation) o2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the resumed result carries a failure, before any file is touched.
        ResultKt.throwOnFailure(o);
        final File source = new File(this.sourcePath);
        // The && chain short-circuits. If deleting an existing target fails, the rename is never
        // attempted and false is returned, so the source stays where it was.
        final File target = new File(this.targetPath);
        // The source is checked first, so a missing source leaves an existing target in place.
        return source.exists() && (!target.exists() || target.delete()) && source.renameTo(target);
    }
}
