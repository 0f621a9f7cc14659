package dji.sdk.realname.uid;

class UidSwitchMaps {
}
