/*
 * Holds one chat message's text and its state; LiaoTianAdpter shows state 1 with the send layout
 * and every other value as received.
 */
package wlp.zz.wlp_led_app.activity.peopleservice;

/**
 * 聊天的一条消息，state 1 = 发送，2 = 接收
 */
public class LiaoTianBean {
    private String message;
    private int state;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
