/*
 * Robolectric shadow of AssetManager that changes only the native resource-name lookup. It removes
 * one leading '@' and passes everything else on to the ARSC 10 lookup, so "@drawable/rest1" is
 * looked up as "drawable/rest1". Names without '@' pass through unchanged.
 */
package ctit.ir.khedmat;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Host fix, for the tests and the start: Android's getIdentifier accepts a name written as a
 * reference ("@drawable/rest1", as the adapters look their pictures up), while Robolectric's port
 * of the lookup does not skip the '@'. This skips it, as the device does, and looks the rest up.
 */
@Implements(value = AssetManager.class, isInAndroidSdk = false)
public class ShadowResourceNameAssetManager extends ShadowArscAssetManager14 {

    @Implementation
    protected static int nativeGetResourceIdentifier(long ptr, String name, String defType, String defPackage) {
        return ShadowArscAssetManager10.nativeGetResourceIdentifier(ptr, name.startsWith("@") ? name.substring(1) : name, defType, defPackage);
    }
}
