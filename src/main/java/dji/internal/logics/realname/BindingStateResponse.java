package dji.internal.logics.realname;

public class BindingStateResponse {
}
