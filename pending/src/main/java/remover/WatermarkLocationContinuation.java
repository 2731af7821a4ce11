package remover;

@fg.e_2(c = "com.example.tiktok.remover.TikWatermarkRemover", f = "TikLogoRemover.kt", l = 200, m = "getWatermarkLocation")
public final class WatermarkLocationContinuation extends fg.c_2 {
    public Object savedSelf;
    public Object savedArg;
    public Object result;
    public int label;
    public final TikWatermarkRemover remover;

    public WatermarkLocationContinuation(final TikWatermarkRemover remover, final dg.d_2<? super WatermarkLocationContinuation> continuation) {
        super((dg.d_2) continuation);
        this.remover = remover;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return TikWatermarkRemover.buildMaskRects(this.remover, null, this);
    }
}
