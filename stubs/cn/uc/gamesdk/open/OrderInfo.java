// Stand-in for the UC game SDK: an order, as its payment events hand it on.
package cn.uc.gamesdk.open;

public class OrderInfo {
}
