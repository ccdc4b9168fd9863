package intents;

import android.content.Context;
import android.content.Intent;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

/** The intent off a screen; like every other way off, it destroys the screen's banner first. */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent create(IronSourceBannerLayout banner, Context context, Class<?> cls) {
        IronSource.destroyBanner(banner);
        return new Intent(context, cls);
    }
}
