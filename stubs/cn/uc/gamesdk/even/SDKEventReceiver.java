// Stand-in for the UC game SDK: the base class of its event receivers.
package cn.uc.gamesdk.even;

public abstract class SDKEventReceiver {
}
