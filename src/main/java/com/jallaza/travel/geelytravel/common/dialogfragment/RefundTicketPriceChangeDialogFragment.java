package com.jallaza.travel.geelytravel.common.dialogfragment;

import android.view.ViewGroup;

import com.jallaza.travel.geelytravel.common.builder.WindowBuilder;
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter;

import java.util.HashMap;

import kotlin.Metadata;

@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\n\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0016J\b\u0010\u0006\u001a\u00020\u0004H\u0016J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\nH\u0016\u00a8\u0006\f", d2 = {"Lcom/jallaza/travel/geelytravel/common/dialogfragment/RefundTicketPriceChangeDialogFragment;", "Lcom/jallaza/travel/geelytravel/common/dialogfragment/ActionDialogFragment;", "()V", "getContent", "", "getPositiveBtnText", "getTitle", "getWindowBuild", "Lcom/jallaza/travel/geelytravel/common/builder/WindowBuilder;", "isContentCenter", "", "isShowNegativeBtn", "app_release"}, mv = {1, 1, 16})
public final class RefundTicketPriceChangeDialogFragment extends ActionDialogFragment {
    private HashMap cache;
    
    @java.lang.Override()
    public java.lang.String getContent() {
        return "\u4ef7\u683c\u5df2\u53d8\u66f4\uff0c\u652f\u4ed8\u5931\u8d25\u8bf7\u8054\u7cfb\u5ba2\u670d\u5904\u7406\n"
                + TravelTextFormatter.INSTANCE.getServicePhone();
    }
    
    @java.lang.Override()
    public java.lang.String getPositiveBtnText() {
        return "\u77e5\u9053\u4e86";
    }
    
    @java.lang.Override()
    public java.lang.String getTitle() {
        return "\u6e29\u99a8\u63d0\u793a";
    }
    
    @java.lang.Override()
    public boolean isContentCenter() {
        return true;
    }
    
    @java.lang.Override()
    public boolean isShowNegativeBtn() {
        return false;
    }
    
    @java.lang.Override()
    public com.jallaza.travel.geelytravel.common.builder.WindowBuilder getWindowBuild() {
        WindowBuilder builder = new WindowBuilder();
        builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        builder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setCancelable(false);
        builder.setOutsideTouchable(false);
        return builder;
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    
    @java.lang.Override()
    public void clearViewCache() {
        HashMap cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    public RefundTicketPriceChangeDialogFragment() {
        super();
    }
}
