// Stand-in for the animation tinting helper: which animation layers get which theme colours.
// lottieView is the context the colours are resolved in.
package unnamed;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LottieColorMap {
    public static final Map<String, Integer> layerColors = new LinkedHashMap<>();

    static {
        layerColors.put("shield", android.R.color.system_accent1_600);
        layerColors.put("check", android.R.color.system_neutral1_10);
        layerColors.put("background", android.R.color.system_accent1_100);
    }

    public final Context lottieView;

    public LottieColorMap(Context context) {
        this.lottieView = context;
    }
}
