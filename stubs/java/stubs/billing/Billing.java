/*
 * Stand-in for the billing service (WeChat Pay / Alipay) behind the member center's pay button, a
 * service that is not rebuilt here. It takes no money and answers unpaid; only a test's own call to
 * answerPaid(true) makes it answer paid.
 */
package stubs.billing;

import java.util.HashSet;
import java.util.Set;

public class Billing {
    private static boolean sPaid;
    private static final Set<String> sPaidOrders = new HashSet<>();

    /** For tests only: whether the next payments answer paid. */
    public static void answerPaid(boolean paid) {
        sPaid = paid;
    }

    /** Pays orderId through channel (1 WeChat, 2 Alipay); true when it was paid. */
    public static boolean pay(int channel, String orderId, String price) {
        System.out.println("[billing] order " + orderId + " ¥" + price + " by " + channel + (sPaid ? ": paid" : ": not paid"));
        if (sPaid) {
            sPaidOrders.add(orderId);
        }
        return sPaid;
    }

    /** Whether orderId was paid here: the server asks before it grants what the order bought. */
    public static boolean isPaid(String orderId) {
        return sPaidOrders.contains(orderId);
    }
}
