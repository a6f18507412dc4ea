/*
 * Builds the server URLs from values saved in preferences, through one lazily created shared
 * instance. setContext must be called before any URL getter, because each getter reads SpUtils
 * with the stored context.
 */
package c.c.k.config;

import android.content.Context;

import c.c.k.storage.SpUtils;

public class ServerConfig {

    /**
     * It is volatile so the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public volatile static ServerConfig instance;

    public Context context;

    public void setContext(Context context){
        this.context = context;
    }

    public static ServerConfig getInstance(){
        if(null == instance){
            synchronized (ServerConfig.class){
                if(null == instance){
                    instance = new ServerConfig();
                }
            }
        }
        return instance;
    }

    public String getBaseUrl(){
        String serverAddress = SpUtils.getStringOrDefault(context, "server_address", "203.0.113.10");
        String portNumber = SpUtils.getStringOrDefault(context, "port_number", "8065");
        return "http://" + serverAddress + ":" + portNumber + "/";
    }

    public String getFileUrl(){
        // Each derived URL appends a path to getBaseUrl, so a change to the stored host or port
        // reaches all of them.
        return getBaseUrl()+"files/";
    }

    public String getH5Url(){
        return getBaseUrl()+"H5dicom/?";
    }

    public String getAppKey(){
        return "YOUR_APP_KEY";
    }

    public String getUploadUrl() {
        return getBaseUrl()+"fileupload/";
    }

    public String getWxAppId() {return "YOUR_WX_APP_ID";}

}
