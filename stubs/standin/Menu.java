/*
 * Stand-in data for the rider API (see RiderApi): the rows of the app's menu, as its main info gives them (appMenu,
 * in the fields of the app's data/model/MainMenuListModel): one for each page that the menu's links move to
 * (im-rider://move?page=..., util/PageType).
 */
package standin;

import java.util.List;

final class Menu {
    record Row(int menuIdx, String menuName, int menuType, String link, String isNotification) {}

    static final List<Row> ROWS = List.of(
            row(1, "Payment methods", "payment"),
            row(2, "Coupons", "coupon"),
            row(3, "Points", "point"),
            row(4, "Magic pass", "magicpass"),
            row(5, "Ride history", "history"),
            row(6, "Unpaid fares", "outstanding"),
            row(7, "Notices", "notice"),
            row(8, "Events", "event"),
            row(9, "Invite friends", "invite"));

    private Menu() {}

    private static Row row(int menuIdx, String menuName, String page) {
        return new Row(menuIdx, menuName, 1, "im-rider://move?page=" + page, "N");
    }
}
