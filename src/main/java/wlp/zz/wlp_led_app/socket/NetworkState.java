package wlp.zz.wlp_led_app.socket;

/**
 * Connection states, including receiving (RXD) and sending (TXD) activity.
 */
public enum NetworkState
{
    NETWORK_STATE_NULL,
    NETWORK_STATE_CONNECT_SUCCEED,//连接成功,
    NETWORK_STATE_DISCONNECT_SUCCEED,//断开连接成功
    NETWORK_STATE_SERVER_DISCONNECT,//服务器连接断开,
    NETWORK_STATE_CONNECT_FAILLD,//连接失败,
    NETWORK_STATE_CONNECT_ING,//正在连接
    NETWORK_STATE_RXD,//接收数据，
    NETWORK_STATE_TXD //发送数据,
};
