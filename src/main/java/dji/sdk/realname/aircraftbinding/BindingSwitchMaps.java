package dji.sdk.realname.aircraftbinding;

class BindingSwitchMaps {
}
