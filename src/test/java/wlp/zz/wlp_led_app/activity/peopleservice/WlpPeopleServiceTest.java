/*
 * Opens the service chat screen and checks its list adapter. At first it holds one greeting row. A
 * blank message is refused with a toast, adds no row and stays in the input. Each of four sends
 * then adds the trimmed sent text as state 1 and its answer as state 2. Numbered questions get
 * string-resource answers, and a free question gets a fixed reply.
 */
package wlp.zz.wlp_led_app.activity.peopleservice;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.MoreTab;

/** Service chat: numbered questions get their answers, sent and received messages on their own sides. */
@RunWith(RobolectricTestRunner.class)
public class WlpPeopleServiceTest {

    /**
     * Asks the adapter for a fresh row view, with no recycled view, so rows are read whatever is
     * on screen.
     */
    private static String shown(ListView list, int i) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_liaotian_message)).getText().toString();
    }

    @Test
    public void chatAnswersEachMessage() {
        WlpPeopleService chat = MoreTab.open(WlpPeopleService.class, R.id.rl_service);
        ListView list = chat.findViewById(R.id.list);
        EditText input = chat.findViewById(R.id.et_sendmessage);
        ListAdapter adapter = list.getAdapter();
        assertEquals(1, adapter.getCount());
        assertEquals(chat.getString(R.string.duiyingbianhao), shown(list, 0));

        // Text of only spaces counts as empty.
        input.setText("  ");
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals("您还未输任何信息哦", ShadowToast.getTextOfLatestToast());
        assertEquals(1, adapter.getCount());
        assertEquals("  ", input.getText().toString());

        // " 3 " checks that padding is trimmed both in the shown row and before the answer is
        // chosen, so it still gets number3's reply.
        String[][] talk = {{" 3 ", chat.getString(R.string.number3)}, {"9", chat.getString(R.string.vilp)},
                {"你叫什么", "我叫小助手"}, {"10", chat.getString(R.string.Correspond)}};
        for (String[] t : talk) {
            input.setText(t[0]);
            chat.findViewById(R.id.btn_send).performClick();
            assertEquals("", input.getText().toString());
            // Each send adds two rows, so the last two are the sent text (n − 2) and the answer (n
            // − 1).
            int n = adapter.getCount();
            assertEquals(t[0].trim(), shown(list, n - 2));
            assertEquals(t[1], shown(list, n - 1));
            assertEquals(1, ((LiaoTianBean) adapter.getItem(n - 2)).getState());
            assertEquals(2, ((LiaoTianBean) adapter.getItem(n - 1)).getState());
        }
        // One greeting plus four sends of two rows each: 1 + 4 × 2 = 9.
        assertEquals(9, adapter.getCount());
        // a sent and a received message use different row layouts (right and left)
        assertEquals(2, adapter.getViewTypeCount());
        // Rows 1 and 3 are sent (state 1), while rows 0 and 2 (the greeting and the first answer)
        // are received, so each pair shares one layout.
        assertEquals(adapter.getItemViewType(1), adapter.getItemViewType(3));
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2));
    }
}
