/*
 * Stand-in for the card-payment page (a billing service, not rebuilt here). It takes no card and
 * answers every payment unpaid: /ThreeDPay sends the browser on to /ThreeDPay/Fail, the address
 * the app reads as "not paid". The real page ends on /ThreeDPay/Success when a payment goes through.
 */
package ticketservice;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;

final class PaymentPage {
    private PaymentPage() {
    }

    static void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().endsWith("/Fail")) {
            TicketService.send(exchange, 200, "text/html", "<html><body>The payment was not completed.</body></html>");
        } else {
            String query = exchange.getRequestURI().getRawQuery();
            exchange.getResponseHeaders().set("Location", "/ThreeDPay/Fail" + (query == null ? "" : "?" + query));
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        }
    }
}
