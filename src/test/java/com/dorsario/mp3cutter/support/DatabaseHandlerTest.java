/*
 * Drives the history store under Robolectric by adding audio and video rows, then checking through
 * getHistory that the two kinds stay apart, that pages hold nine rows by offset, and that deletes
 * and renames hit only the intended rows. The second getHistory argument picks audio (0) or video
 * (1).
 */
package com.dorsario.mp3cutter.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    @Test
    public void audioHistoryPagesAndDeletes() {
        // A fresh store reports 0, and the first added row gets id 1.
        assertEquals(0, db.getlastAudioid());
        for (int i = 1; i <= 11; i++) {
            // Each even i reuses one path, so a single deletepath later hits five rows.
            db.addHistory("a" + i, i % 2 == 0 ? "/even.mp3" : "/a" + i + ".mp3", "0:0" + i);
        }
        // This video row shows it counts toward neither audio ids nor audio pages.
        db.addvideoHistory("v", "/v.mp4", "1:00");
        assertEquals(11, db.getlastAudioid());
        List<History_list> page = db.getHistory(0, 0);
        assertEquals(9, page.size());
        History_list first = page.get(0);
        assertEquals(1, first.getId());
        assertEquals("a1", first.getTitle());
        assertEquals("/a1.mp3", first.getPath());
        assertEquals("0:01", first.getDuration());
        // Offset 9 skips the first page of nine, leaving ids 10 and 11.
        page = db.getHistory(9, 0);
        assertEquals(2, page.size());
        assertEquals(10, page.get(0).getId());

        db.deleteid(11);
        assertEquals(10, db.getlastAudioid());
        db.deletepath("/even.mp3");
        // Ten rows remain after id 11 goes, and the five with even i share the path, so five are
        // left.
        assertEquals(5, db.getHistory(0, 0).size());
        assertEquals(1, db.getHistory(0, 1).size());
    }

    @Test
    public void videoHistoryPagesAndDeletes() {
        assertEquals(0, db.getlastVideoid());
        for (int i = 1; i <= 11; i++) {
            db.addvideoHistory("v" + i, i % 2 == 0 ? "/even.mp4" : "/v" + i + ".mp4", "0:0" + i);
        }
        db.addHistory("a", "/a.mp3", "1:00");
        assertEquals(11, db.getlastVideoid());
        assertEquals(9, db.getHistory(0, 1).size());
        List<History_list> page = db.getHistory(9, 1);
        assertEquals(2, page.size());
        assertEquals("v10", page.get(0).getTitle());

        db.deletevideoid(11);
        assertEquals(10, db.getlastVideoid());
        db.deletevideopath("/even.mp4");
        assertEquals(5, db.getHistory(0, 1).size());
        assertEquals(1, db.getHistory(0, 0).size());
    }

    @Test
    public void updatedetRenamesOnlyThatAudioRow() {
        db.addHistory("one", "/one.mp3", "0:01");
        db.addHistory("two", "/two.mp3", "0:02");
        // Arguments are new title, new path and id, and only row 2 may change.
        db.updatedet("ring", "/sdcard/Ringtones/ring.mp3", 2);
        List<History_list> rows = db.getHistory(0, 0);
        assertEquals("one", rows.get(0).getTitle());
        assertEquals("/one.mp3", rows.get(0).getPath());
        assertEquals("ring", rows.get(1).getTitle());
        assertEquals("/sdcard/Ringtones/ring.mp3", rows.get(1).getPath());
    }

    @Test
    public void updateVideoidRenamesTheVideoRowAndLogs() {
        db.addHistory("audio", "/a.mp3", "0:01");
        db.addvideoHistory("video", "/v.mp4", "0:02");
        // Both kinds hold an id 1, so the audio check below proves only the video row was renamed.
        db.updateVideoid("renamed", "/v.mp4", 1);
        assertEquals("renamed", db.getHistory(0, 1).get(0).getTitle());
        assertEquals("audio", db.getHistory(0, 0).get(0).getTitle());

        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VideotoMp3")) {
            // Expects this exact INFO text under that tag, so rewording the log breaks the test.
            logged |= item.type == Log.INFO && item.msg.equals("id 1 renamed /v.mp4");
        }
        assertTrue(logged);
    }
}
