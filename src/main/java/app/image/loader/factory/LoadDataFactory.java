/*
 * Builds ResourceLoadData for a load: buildLoadData passes the source, request, target width and
 * height, loader registry, data class, decoder class and options straight to the ResourceLoadData
 * constructor, and keeps no state between calls.
 */
package app.image.loader.factory;

import java.util.Map;

import app.image.loader.LoadOptions;
import app.image.loader.LoadRequest;
import app.image.loader.ModelLoaderFactory;

public class LoadDataFactory {

    public ResourceLoadData buildLoadData(Object sourceType, LoadRequest requestType, int width, int height
            , Map<Class<?>, ModelLoaderFactory< ? >> decoderRegistry, Class<?> acquireDataClass
            , Class<?> decoder, LoadOptions options) {
        return new ResourceLoadData(sourceType, requestType, width, height, decoderRegistry, acquireDataClass, decoder, options);
    }

}
