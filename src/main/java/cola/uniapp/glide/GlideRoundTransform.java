package cola.uniapp.glide;

/**
 * Rounded corners of a dp radius; the work is done by the chat screens' GlideRoundTransform.
 */
public class GlideRoundTransform extends com.tencent.qcloud.tuikit.tuichat.glide.GlideRoundTransform {

    public GlideRoundTransform(int dp) {
        super(dp);
    }
}
