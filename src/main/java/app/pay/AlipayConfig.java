/*
 * Holds mutable static settings for the payment integration: an on/off flag, a gateway address and
 * key data.
 */
package app.pay;

/**
 * 支付宝相关配置
 */
public class AlipayConfig {
    /**
     * Defaults to false until code elsewhere sets it.
     */
    public static boolean enabled;
    public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";
    public static String keyData = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
}
