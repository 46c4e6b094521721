/*
 * Draws a route on an AMap map as one polyline whose segments are textured by traffic status, plus
 * a start or end marker. Either constructor stores the map and points, sets a line width of 55,
 * adds its marker, then calls drawTraffic; updateRoute swaps in new points and redraws.
 * drawTraffic removes the previous polyline, reverses copies of the TMC list and the points, and
 * gives the polyline one texture per consecutive point pair in each TMC segment. recycle releases
 * the icons that are set, destroys the markers and removes every polyline drawn.
 */
package com.jallaza.travel.geelytravel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 导航过程中显示路线所用的类。
 */
public class TrafficRouteOverlay {

    private BitmapDescriptor startIcon;
    private BitmapDescriptor endIcon;
    private PolylineOptions polylineOptions;
    private ArrayList<LatLng> points;
    public Polyline polyline;
    private Marker startMarker;
    private Marker endMarker;
    private AMap map;
    private float lineWidth = 55;
    private ArrayList<TMC> trafficSegments;
    private ArrayList<LatLng> routePoints;
    /**
     * Each polyline drawn is kept here so recycle can remove it; a polyline removed during a
     * redraw stays in the list.
     */
    private List<Polyline> polylines = new ArrayList<>();


    /**
     * 导航过程中所用路线的构造方法。
     *
     * @param map     所用的amap对象
     * @param points  路径的位置点
     * @param traffic 路径上的交通拥堵状况
     */
    public TrafficRouteOverlay(AMap map, ArrayList<LatLng> points, ArrayList<TMC> traffic, Activity context, LatLng latLng, String name) {
        this.map = map;
        this.points = points;
        polylineOptions = new PolylineOptions();
        polylineOptions.width(lineWidth);

        addStartMarker(context, name, latLng, true);

        drawTraffic(traffic);
    }

    private View createMarkerView(Boolean isStart, String name, Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.marker_airport_name, null);
        ImageView imageView = view.findViewById(R.id.imageView4);
        TextView textView = view.findViewById(R.id.textView30);

        if (isStart) {
            imageView.setImageResource(R.mipmap.icon_start_marker);
        } else {
            imageView.setImageResource(R.mipmap.icon_end_marker);
        }
        textView.setText(name);
        return view;
    }

    public void drawTraffic(ArrayList<TMC> traffic) {
        if (map == null) {
            return;
        }
        // Null or empty traffic leaves the current polyline on the map, because this return comes
        // before the removal below.
        if (traffic == null || traffic.size() <= 0) {
            return;
        }
        if (traffic == null) {
            return;
        }


        // remove original lines
        if (polyline != null) {
            polyline.remove();
        }


        // The clones keep the caller's lists in their original order; the TMC segments and route
        // points are reversed together.
        trafficSegments = (ArrayList<TMC>) traffic.clone();
        Collections.reverse(trafficSegments);
        routePoints = (ArrayList<LatLng>) points.clone();
        Collections.reverse(routePoints);

        List<Integer> texIndexList = new ArrayList<Integer>();
        List<BitmapDescriptor> textureList = new ArrayList<BitmapDescriptor>();
        int index = 0;
        // A segment with n points adds n-1 textures at consecutive indices: segments of 3 and 2
        // points give indices 0 and 1 with the first segment's texture and index 2 with the
        // second's.
        for (int i = 0; i < trafficSegments.size(); i++) {
            TMC segment = trafficSegments.get(i);
            int traffictype = getTrafficColor(segment.getStatus());
            List<LatLonPoint> segmentPoints = segment.getPolyline();

            for (int j = 1; j < segmentPoints.size(); j++) {
                textureList.add(BitmapDescriptorFactory
                        .fromResource(traffictype));
                texIndexList.add(index);
                index++;
            }

        }

        // The same options object is reused on each redraw, so width 55 carries over while the
        // points and texture lists are replaced.
        polylineOptions.setPoints(routePoints);
        polylineOptions.setCustomTextureList(textureList);
        polylineOptions.setCustomTextureIndex(texIndexList);

        polyline = map.addPolyline(polylineOptions);
        if (polyline != null) {
            polylines.add(polyline);
        }
    }

    public TrafficRouteOverlay(AMap map, ArrayList<LatLng> points, ArrayList<TMC> traffic, LatLng latLng) {
        this.map = map;
        this.points = points;
        polylineOptions = new PolylineOptions();
        polylineOptions.width(lineWidth);

        // Kept in the field so recycle can release it.
        endIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_end_marker);
        addEndMarker(latLng);

        drawTraffic(traffic);
    }

    /**
     * 添加导航过程中的起点Marker
     */
    public void addStartMarker(Activity context, String name, LatLng latLng, Boolean isStart) {
        // The marker icon is a bitmap of the inflated view; the anchor centres it horizontally and
        // puts the point 60% down its height on latLng.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(createMarkerView(isStart, name, context));
        MarkerOptions options = new MarkerOptions()
                .anchor(0.5f, 0.6f).position(latLng)
                .icon(bitmapDescriptor);

        startMarker = map.addMarker(options);
    }

    /**
     * 添加导航过程中的终点Marker
     */
    public void addEndMarker(LatLng latLng) {
        MarkerOptions options = new MarkerOptions().position(latLng).icon(endIcon);
        endMarker = map.addMarker(options);
    }

    /**
     * The points are replaced before redrawing because drawTraffic reads them from the field, not
     * from its argument.
     */
    public void updateRoute(ArrayList<LatLng> points, ArrayList<TMC> traffic) {
        this.points = points;
        drawTraffic(traffic);
    }

    /**
     * 根据参数传入的状态，获取应该展示的路况颜色
     */
    private int getTrafficColor(String status) {
        // Maps the four Chinese statuses for clear, slow, congested and severely congested traffic
        // to textures; any other status falls back to green, and status must not be null because
        // equals is called on it.
        if (status.equals("畅通")) {
            return R.mipmap.custtexture_green;
        }

        if (status.equals("缓行")) {
            return R.mipmap.custtexture_slow;
        }

        if (status.equals("拥堵")) {
            return R.mipmap.custtexture_bad;
        }

        if (status.equals("严重拥堵")) {
            return R.mipmap.custtexture_grayred;
        }
        return R.mipmap.custtexture_green;
    }

    /**
     * startIcon is released only if set; the markers are destroyed and every polyline drawn since
     * construction is removed.
     */
    public void recycle() {
        if (startIcon != null) {
            startIcon.recycle();
        }

        if (endIcon != null) {
            endIcon.recycle();
        }

        if (startMarker != null) {
            startMarker.destroy();
        }

        if (endMarker != null) {
            endMarker.destroy();
        }
        if (polylines.size() == 0) return;
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
    }
}
