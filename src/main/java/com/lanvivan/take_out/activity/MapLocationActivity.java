/*
 * Shows a map zoomed to level 16 with a marker. The marker sits at a latitude and longitude passed
 * as "Latitude" and "Longitude" string extras. If either extra is empty, the activity shows a
 * toast and registers itself as the map's location source. The map then calls activate, which
 * starts a high-accuracy location client that reports every 2000 ms. The first successful fix
 * moves the camera, feeds the blue-dot listener and adds the marker. Each lifecycle callback is
 * forwarded to the MapView, and onDestroy also stops and destroys the location client if one was
 * created.
 */
package com.lanvivan.take_out.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.lanvivan.R;

public class MapLocationActivity extends AppCompatActivity implements LocationSource, AMapLocationListener {

    @Bind(R.id.mapView)
    MapView mapView;
    private AMap aMap;
    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption clientOption;
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Lets onLocationChanged move the camera, update the dot and add the marker once, on the first
     * successful fix; later fixes are only logged.
     */
    private boolean isFirstLoc = true;//是否首次定位、

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_location);
        ButterKnife.bind(this);
        // The launching Intent must carry an extras bundle; either coordinate string may still be
        // null or empty, which sends the code to the location fallback below.
        String latitude = getIntent().getExtras().getString("Latitude");
        String longitude = getIntent().getExtras().getString("Longitude");
        // The MapView must get onCreate with the saved state before its AMap is fetched and used.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // The zoom is set before the branch below, so both the passed position and a located
        // position are shown at level 16.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        aMap.setMyLocationEnabled(true);
        // Both strings must be non-empty and numeric: "31.2" and "121.5" centre the map there,
        // while non-numeric text makes parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            showLocation(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } else {
            Toast.makeText(MapLocationActivity.this, "未获取到位置信息", Toast.LENGTH_SHORT).show();
            //设置定位资源
            aMap.setLocationSource(this);
        }

    }

    /**
     * Moves the camera to the point without changing the zoom, then drops the marker built by
     * getMarkerOption there.
     */
    private void showLocation(double latitude, double longitude) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
        aMap.addMarker(getMarkerOption(latitude, longitude));
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map uses the stored listener to draw the blue dot for each fix forwarded from
        // onLocationChanged.
        mListener = onLocationChangedListener;
        initLocate();
    }

    private void initLocate() {
        aMapLocationClient = new AMapLocationClient(this);
        aMapLocationClient.setLocationListener(this);
        //设置参数
        clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Fixes arrive about every two seconds; only onDestroy stops the client.
        clientOption.setInterval(2000);
        //设置参数
        aMapLocationClient.setLocationOption(clientOption);
        aMapLocationClient.startLocation();
    }


    @Override
    public void deactivate() {
        // Only the dot listener is dropped; the client keeps running and its fixes still reach
        // onLocationChanged.
        mListener = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means a valid fix; any other code shows a toast and logs the code and
            // error text.
            if (aMapLocation.getErrorCode() == 0) {
                // The address parts are joined with no separators and are used only in the log
                // line below.
                String address = aMapLocation.getCountry()+aMapLocation.getProvince()+aMapLocation.getCity()+aMapLocation.getDistrict()+
                        aMapLocation.getStreet();
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                if(isFirstLoc) {
                    //第一次定位
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                    // mListener is only set by activate and cleared by deactivate, so it may be
                    // null when a fix arrives.
                    if (mListener != null) {
                        mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                    }
                    aMap.addMarker(getMarkerOption(latitude, longitude));
                    // Cleared only after a successful fix, so failed fixes leave the first-fix
                    // handling pending.
                    isFirstLoc = false;
                }
                Log.e("AMapSucceed", "当前地址：" + address);
            } else {
                Toast.makeText(MapLocationActivity.this, "定位失败", Toast.LENGTH_SHORT).show();
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Builds a marker that uses the map_location drawable as its icon at the given coordinates;
     * both showLocation and the first fix use it.
     */
    public MarkerOptions getMarkerOption(double latitude, double longitude) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_location));
        markerOptions.position(new LatLng(latitude, longitude));
        markerOptions.period(100);
        return markerOptions;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // A client exists only if activate ran, which happens only in the fallback branch, so it
        // can be null here.
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the bundle to the MapView so the map can restore its own state.
        mapView.onSaveInstanceState(outState);
    }
}
