/*
 * Exposes an Android asset as an InputStream: openStream opens the path with AssetManager.open,
 * closeData closes that stream, and getDataClass reports InputStream as the data type.
 */
package app.image.loader.asset;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamLoader extends AssetLoaderBase<InputStream> {

    public AssetStreamLoader(AssetManager am, String path) {
        super(am, path);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void closeData(InputStream dataType) throws IOException {
        dataType.close();
    }

    @Override
    public InputStream openStream(AssetManager assetManager, String assetPath) throws IOException {
        // A missing asset makes AssetManager.open throw an IOException, which passes on to the
        // caller.
        return assetManager.open(assetPath);
    }

}
