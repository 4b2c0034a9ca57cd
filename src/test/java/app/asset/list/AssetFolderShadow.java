package app.asset.list;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * Host correction: Robolectric lists an asset folder's nested files ("1/1.png") where a device lists
 * its direct children ("1"). Registered for every test in robolectric.properties.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class AssetFolderShadow extends ShadowArscAssetManager14 {
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        // Takes the raw listing from the base shadow and only reshapes its entries.
        String[] entries = ShadowArscAssetManager10.nativeList(ptr, path);
        if (entries == null) {
            // A null listing is passed on unchanged.
            return null;
        }
        LinkedHashSet<String> children = new LinkedHashSet<>();
        for (String entry : entries) {
            // "1/1.png" becomes "1"; an entry with no slash stays whole. The LinkedHashSet keeps
            // first-seen order and drops the repeats left by files in the same folder.
            children.add(entry.split("/", 2)[0]);
        }
        return children.toArray(new String[0]);
    }
}
