package dji.internal.logics.realname;

public class DeleteBindResponse {
}
