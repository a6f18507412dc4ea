/*
 * Starts driving navigation in an installed third-party map app and converts coordinates between
 * two map systems. Each navigate method first checks installation with isAppInstalled, then builds
 * a URI string from the destination's latitude, longitude and URI-encoded address, and passes the
 * Intent parsed from it to startActivity. When the app is missing, a message goes to ToastUtil
 * instead.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.norrinex.net.entity.LngLat;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class NavigationUtils {

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // Scans every installed package name instead of querying the one package; a null package
        // list gives false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }



    /**
     * 跳到高德地图去
     */
    public static void navigateToAmap(Context context, LngLat endPoint, String address) {

        if (isAppInstalled(context, "com.autonavi.minimap")) {
            try {
                // Latitude goes in lat and longitude in lon; sourceApplication is left empty, and
                // address is inserted URI-encoded.
                Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=" + ""
                        + "&poiname=" + Uri.encode(address) + "&lat=" + endPoint.getLantitude()//纬度
                        + "&lon=" + endPoint.getLongitude()//经度
                        + "&dev=" + 0);
                context.startActivity(intent);
            } catch (URISyntaxException e) {
                // A malformed URI is only logged under the goError tag; nothing is started and the
                // user is shown no message.
                Log.e("goError", e.getMessage());
            }
        } else {
            ToastUtil.showCustomToast("您尚未安装高德地图");

        }
    }

    /**
     * 跳到百度地图去
     */
    public static void navigateToBaidu(Context context, LngLat endPoint, String address) {
        if (isAppInstalled(context, "com.baidu.BaiduMap")) {
            try {
                // Intent.getIntent parses the #Intent;...;end fragment, which sets the bdapp
                // scheme and limits the Intent to the Baidu Map package; the destination lists
                // latitude first, then longitude, then the encoded name.
                Intent intent = Intent.getIntent("intent://map/direction?" +
                        //终点
                        "destination=latlng:" + endPoint.getLantitude() + "," + endPoint.getLongitude() + "|name:" + Uri.encode(address) + "&" +
                        "mode=driving&" +          //导航路线方式
                        "region=&" +
                        "src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"
                );
                context.startActivity(intent); // 启动调用
            } catch (URISyntaxException e) {
                Log.e("goError", e.getMessage());
            }

        } else {
            ToastUtil.showCustomToast("您尚未安装百度地图");

        }
    }

    public static double x_pi = 52.35987755982988;

    /**
     * 根据百度坐标，转高德坐标
     *
     * @param bd 百度坐标
     * @return 高德坐标
     */
    public static LngLat bd09ToGcj02(LngLat bd) {
        // Removes the fixed offsets, then shifts the polar radius and angle by small sine and
        // cosine terms before converting back. For example, longitude 0.0065 and latitude 0.006
        // give x = y = 0 and z = 0, so both returned coordinates are 0.
        double x = bd.getLongitude() - 0.0065;
        double y = bd.getLantitude() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double tempLon = z * Math.cos(theta);
        double tempLat = z * Math.sin(theta);
        return new LngLat(tempLon, tempLat);
    }

}
