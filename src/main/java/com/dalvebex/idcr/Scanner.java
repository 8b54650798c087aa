/*
 * Loads native engines from model assets and caches one LoadResult per caller-chosen id, for
 * subclasses to run scans against. The models come from a directory scanned for the allowed
 * extensions, an explicit list of paths, or an in-memory map of model bytes; getScanner uses the
 * map whenever it is set and the paths otherwise. An id's engine stays in the engines map and is
 * reused until releaseScanner, releaseAllScanners or finalization hands its handle back to Engine.
 */
package com.dalvebex.idcr;

import com.dalvebex.idcr.data.EngineConfig;
import com.dalvebex.idcr.data.Image;
import com.dalvebex.idcr.data.ScanConfig;
import com.dalvebex.idcr.exception.AlreadyInUseException;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.result.LoadResult;
import com.dalvebex.idcr.result.ResultCode;
import com.dalvebex.idcr.result.ScanResult;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.ModelType;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class Scanner {

    /**
     * Engine settings plus image-output options; this object is passed as-is to Engine.loadModels
     * when an engine is first loaded.
     */
    public static class Config extends EngineConfig {
        public boolean saveImage = true;
        public BufferType imageBufferType = BufferType.JPG;
    }

    /**
     * Used by the directory constructor. The filter lowercases each file's extension before
     * comparing, so "Model.ONNX" matches "onnx".
     */
    static final public String[] DEFAULT_ALLOWED_EXTENSIONS = {"onnx", "xml", "ort", "traineddata"};

    protected String assetDir;
    protected String[] assets;
    /**
     * When non-null, takes precedence over assets in getScanner.
     */
    protected HashMap<ModelType, byte[]> assetMap;

    protected Config config;
    /**
     * One loaded engine per id; an id with no entry has nothing loaded.
     */
    protected Map<String, LoadResult> engines;

    /**
     * Every constructor calls this first so engines exists and config has a default before any
     * other field is set.
     */
    protected void init() {
        engines = new HashMap<>();
        config = new Config();
    }

    /**
     * Util.findFiles throws IllegalArgumentException for a null, empty or non-directory path, so
     * construction fails in that case.
     */
    protected Scanner(String _assetDir) {
        init();

        assetDir = _assetDir;
        assets = Util.findFiles(assetDir, DEFAULT_ALLOWED_EXTENSIONS);
    }

    /**
     * The default Config created by init is replaced by _config once the directory scan has
     * finished.
     */
    protected Scanner(String _assetDir, Config _config) {
        this(_assetDir);
        config = _config;
    }

    /**
     * assetDir stays null here; the paths are used exactly as given.
     */
    protected Scanner(String[] models, Config _config) {
        init();

        assets = models;
        config = _config;
    }

    /**
     * assets stays null, so getScanner always loads from the byte map for this instance.
     */
    protected Scanner(HashMap<ModelType, byte[]> _assetMap, Config _config) {
        init();

        assetMap = _assetMap;
        config = _config;
    }

    public void setConfig(Config _config) {
        config = _config;
    }

    protected abstract ScanResult scanBuffer(String _id, ScanConfig _config)
            throws UnavailableException, NotInitializedException, AlreadyInUseException;

    protected abstract ScanResult scanFile(String _id, String _file_path, ScanConfig _config)
            throws UnavailableException, NotInitializedException, AlreadyInUseException, IOException;


    /**
     * A cached entry is returned as-is, so a later setConfig affects only ids loaded after it.
     * When loading returns null or a non-OK code, the method throws and caches nothing, so the
     * next call for that id tries loading again.
     */
    public LoadResult getScanner(String _id)
            throws UnavailableException, NotInitializedException {
        LoadResult result = null;
        if(engines.containsKey(_id)) {
            result = engines.get(_id);
        } else {
            if(assetMap!=null)
                result = Engine.loadModels(assetMap, config);
            else
                result = Engine.loadModels(assets, config);

            if(result == null)
                throw new NotInitializedException("Failed to initialize engine");
            else if(result.getCode() != ResultCode.OK)
                throw new NotInitializedException("Failed to initialize engine");
            engines.put(_id, result);
        }
        return result;
    }

    /**
     * An unknown id is ignored, and the entry stays cached after the reset.
     */
    public void resetScanner(String _id) {
        if(engines.containsKey(_id)) {
            LoadResult r = engines.get(_id);
            Engine.resetEngine(r.getHandle(), r.getScannerType());
        }
    }

    /**
     * Removing the entry means the next getScanner for this id loads a new engine.
     */
    public void releaseScanner(String _id) {
        if(engines.containsKey(_id)) {
            LoadResult r = engines.get(_id);
            Engine.releaseEngine(r.getHandle(), r.getScannerType());
            engines.remove(_id);
        }
    }

    /**
     * Releases every handle and then empties the map, so all ids must be loaded again before use.
     */
    public void releaseAllScanners() {
        for (LoadResult r : engines.values()) {
            Engine.releaseEngine(r.getHandle(), r.getScannerType());
        }
        engines.clear();
    }


    /**
     * JPG and PNG buffers are written to disk byte for byte, and any write exception returns
     * false. Every other buffer type goes to Engine.writeBufferImage along with its width and
     * height. The byte-for-byte path also returns false for a null or empty path or buffer.
     */
    public static boolean writeImage(final Image _image, String _path)
            throws UnavailableException, IOException {
        if(_image==null)
            return false;
        BufferType bt = _image.getType();
        if(bt==BufferType.JPG || bt==BufferType.PNG) {
            try {
                return Util.writeFileBinary(_path, _image.getBuffer());
            } catch(Exception e) {
                return false;
            }
        }
        return Engine.writeBufferImage(_image.getBuffer(), _image.getWidth(), _image.getHeight(), bt, _path);
    }

    /**
     * Returns null when no engine is loaded for the id.
     */
    public String getEngineInfo(String _id) throws UnavailableException {
        if(engines.containsKey(_id)) {
            return Engine.getEngineInfo(engines.get(_id).getHandle());
        }
        return null;
    }

    /**
     * Releases every engine still cached, as releaseAllScanners does, and then drops the map.
     */
    @Override
    protected void finalize() throws Throwable {
        for (LoadResult r : engines.values()) {
            Engine.releaseEngine(r.getHandle(), r.getScannerType());
        }
        engines.clear();
        engines = null;

        super.finalize();
    }
}
