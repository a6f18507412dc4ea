/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls; no media. SingleCallActivity: the one-to-one call screen. It shows the app's
 * layout named rc_voip_activity_single_call (an empty frame when there is none). Opened with
 * callAction ACTION_OUTGOING_CALL it takes the current call to "targetId" (or starts one), reports
 * onCallOutgoing, then, as the peer answers at once, onCallConnected; a hang-up reports
 * onCallDisconnected and closes the screen. The view with id rc_voip_call_minimize, if any,
 * minimizes: the screen saves its state (onSaveFloatBoxState) and closes; opened again while the
 * call is on, it gets that state back (onRestoreFloatBox).
 */
package io.rong.callkit;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class SingleCallActivity extends AppCompatActivity implements RongCallClient.CallListener {
    private static Bundle floatBoxState;
    private RongCallSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getResources().getIdentifier("rc_voip_activity_single_call", "layout", getPackageName());
        if (layout != 0) setContentView(layout);
        else setContentView(new FrameLayout(this));
        int minimize = getResources().getIdentifier("rc_voip_call_minimize", "id", getPackageName());
        View minimizeView = minimize == 0 ? null : findViewById(minimize);
        if (minimizeView != null) minimizeView.setOnClickListener(v -> minimize());

        RongCallClient client = RongCallClient.getInstance();
        client.setCallListener(this);
        String callAction = getIntent().getStringExtra("callAction");
        String targetId = getIntent().getStringExtra("targetId");
        boolean video = "io.rong.intent.action.voip.SINGLEVIDEO".equals(getIntent().getAction());
        if (RongCallAction.ACTION_OUTGOING_CALL.getName().equals(callAction)) {
            session = client.getCallSession();
            if (session == null || targetId == null || !targetId.equals(session.getTargetId())) {
                session = client.startCall(targetId, video ? RongCallCommon.CallMediaType.VIDEO : RongCallCommon.CallMediaType.AUDIO);
            }
            SurfaceView local = video ? new SurfaceView(this) : null;
            onCallOutgoing(session, local);
            getWindow().getDecorView().post(() -> {
                if (session != null && session == client.getCallSession()) {
                    client.accept(session);
                    onCallConnected(session, local);
                }
            });
        } else if (floatBoxState != null && client.getCallSession() != null) {
            session = client.getCallSession();
            Bundle state = floatBoxState;
            floatBoxState = null;
            onRestoreFloatBox(state);
        }
    }

    private void minimize() {
        Bundle state = new Bundle();
        onSaveFloatBoxState(state);
        floatBoxState = state;
        finish();
    }

    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
    }

    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        floatBoxState = null;
        runOnUiThread(this::finish);
    }

    public void onRestoreFloatBox(Bundle bundle) {
    }

    /** @return the action that reopens this screen */
    public String onSaveFloatBoxState(Bundle bundle) {
        return getIntent().getAction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) RongCallClient.getInstance().setCallListener(null);
    }
}
