/*
 * Checks the message history of finished consultations and the player for their recordings. Two
 * tests go from a record's detail screen to the history screen. For one order the history is a
 * list of three rows. For the other, the seed override adds a video recording, so the history
 * shows a player and a list button that leads to the player screen. The third test opens the
 * player screen directly with two recordings and switches to the second. texts flattens a row's
 * view tree into one string for contains checks.
 */
package com.norrinex.module_consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norrinex.common.view.MyListGSYVideoPlayer;
import com.norrinex.net.entity.HistoryMessageBean;
import com.norrinex.patient2qbj.R;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;

import java.util.ArrayList;

/** A finished consultation's history messages, and playing a recorded item. */
public class HistoryMessagesTest extends ConsultTest {

    @Test
    public void theChatOfAFinishedConsultationFromItsRecord() throws Exception {
        signIn();
        ConsultationRecordDetailActivity record = open(ARouter.getInstance().build("/consultation/ConsultationRecordDetailActivity")
                .withString("consultation_record_key_info", "ZX0901"), ConsultationRecordDetailActivity.class);
        // The detail must have loaded before the chat-record entry is tapped.
        awaitMain(() -> record.viewModel.getDetail() != null);
        tap(record.findViewById(R.id.ll_chat_record));
        HistoryMessageActivity history = nextScreen(HistoryMessageActivity.class);
        assertEquals("咨询记录", text(history, R.id.toolbar_title));
        // the messages within the consultation's time (09:30 to 10:00), oldest first
        ListView list = history.findViewById(R.id.lv_list);
        // Rows are built with the adapter's getView rather than read from laid-out children, so no
        // layout pass is needed.
        awaitMain(() -> list.getAdapter().getCount() == 3);
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("医生您好，我头晕一周了"));
        assertTrue(texts(list.getAdapter().getView(1, null, list)).contains("请按时服药，每天早晚测血压"));
        // The third message is the prescription, and its card's title is read from tv_title.
        assertEquals("电子处方单", ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.tv_title)).getText().toString());
    }

    /** The seed, with a recording of the video consultation ZX0903 (李医生, 08:30 to 08:45). */
    @Override
    protected JsonObject seed() throws java.io.IOException {
        // Extends the base seed by appending to its consultMessages array. That array must already
        // exist, because getAsJsonArray returns null for a missing member and add would then
        // throw.
        JsonObject seed = super.seed();
        JsonObject recording = new JsonObject();
        recording.addProperty("orderId", "ZX0903");
        // The class name makes the message a sight (video) message, and its media path goes in
        // aduioVedioUri, spelled as the bean's field.
        recording.addProperty("className", "RC:SightMsg");
        recording.addProperty("fromUserId", "Dd1");
        recording.addProperty("targetId", "H1");
        recording.addProperty("aduioVedioUri", "files/rec/zx0903-1.mp4");
        recording.addProperty("dateTime", "2026-07-10 08:40:00");
        seed.getAsJsonArray("consultMessages").add(recording);
        return seed;
    }

    @Test
    public void aVideoConsultationsRecordingsOpenOnTheVideoScreen() throws Exception {
        signIn();
        ConsultationRecordDetailActivity record = open(ARouter.getInstance().build("/consultation/ConsultationRecordDetailActivity")
                .withString("consultation_record_key_info", "ZX0903"), ConsultationRecordDetailActivity.class);
        awaitMain(() -> record.viewModel.getDetail() != null);
        tap(record.findViewById(R.id.ll_chat_record));
        HistoryMessageActivity history = nextScreen(HistoryMessageActivity.class);
        // The recordings area shows only once the history holds a recording.
        awaitMain(() -> history.findViewById(R.id.fl_list).isShown());
        // The player keeps 16:9 through its ConstraintLayout params; the "w," prefix makes the
        // width the side computed from the height.
        assertEquals("w,16:9", ((ConstraintLayout.LayoutParams) history.findViewById(R.id.player_view).getLayoutParams()).dimensionRatio);
        // Tapping the list area opens the player screen with the recordings.
        tap(history.findViewById(R.id.fl_list));
        HistoryMessagePlayActivity player = nextScreen(HistoryMessagePlayActivity.class);
        // The player shows the time of the recording it holds.
        assertEquals("视频咨询记录", text(player, R.id.toolbar_title));
        assertEquals("2026-07-10 08:40:00", text(player, R.id.tv_time));
    }

    /** The texts a message row shows. */
    static String texts(View row) {
        // A text view gives its own text, and a view group gives each child's texts, each followed
        // by a newline, depth first. Any other view gives an empty string.
        if (row instanceof TextView) {
            return ((TextView) row).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                all.append(texts(((ViewGroup) row).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }

    @Test
    public void aRecordedItemPlays() {
        // Two recordings are built by hand from pairs of media path and time; this test does not
        // sign in.
        ArrayList<HistoryMessageBean> recordings = new ArrayList<>();
        for (String[] r : new String[][]{{"files/rec/zx0901-1.mp4", "2026-07-01 09:40:00"}, {"files/rec/zx0901-2.mp4", "2026-07-01 09:45:00"}}) {
            HistoryMessageBean item = new HistoryMessageBean();
            item.aduioVedioUri = r[0];
            item.dateTime = r[1];
            recordings.add(item);
        }
        // as the history screen's list button passes its recordings
        HistoryMessagePlayActivity player = open(ARouter.getInstance().build("/consultation/HistoryMessagePlayActivity")
                .withSerializable("consultation_record_key_video_list", recordings).withInt("consultation_key_project_type", 1), HistoryMessagePlayActivity.class);
        // With project type 1, the player titles itself as a video inquiry record, and the first
        // recording's time shows before any tap.
        assertEquals("视频问诊记录", text(player, R.id.toolbar_title));
        assertEquals("2026-07-01 09:40:00", text(player, R.id.tv_time));
        // Tapping row 1 switches the player to the second file and starts it, and the shown time
        // follows the switch.
        tap(rows(player, R.id.rv_list, 2).getChildAt(1));
        MyListGSYVideoPlayer view = player.findViewById(R.id.player_view);
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, view.getCurrentPlayer().getCurrentState());
        assertEquals("files/rec/zx0901-2.mp4", view.getCurrentPlayer().getUrl());
        assertEquals("2026-07-01 09:45:00", text(player, R.id.tv_time));
    }
}
