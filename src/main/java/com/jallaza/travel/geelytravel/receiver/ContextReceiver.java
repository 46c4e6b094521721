/*
 * Pairs an onReceive callback taking a Context and Intent with getContext.
 */
package com.jallaza.travel.geelytravel.receiver;

import android.content.Context;
import android.content.Intent;

public interface ContextReceiver {
    void onReceive(Context context, Intent intent);

    Context getContext();
}
