package com.dji.scan.qr;

public class Size {
}
