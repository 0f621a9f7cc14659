package com.dji.frame.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public abstract class CompressionUtils {
    public static byte[] compress(byte[] data) {
        byte[] output = new byte[0];
        byte[] temp = data;

        Deflater compresser = new java.util.zip.Deflater();
        compresser.reset();
        compresser.setInput(temp);
        compresser.finish();

        // Create an expandable byte array to hold the compressed data.
        // You cannot use an array that's the same size as the orginal because
        // there is no guarantee that the compressed data will be smaller than
        // the uncompressed data.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(temp.length);

        try {
            byte[] buf = new byte[1024];
            while (!compresser.finished()) {
                int count = compresser.deflate(buf);
                bos.write(buf, 0, count);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            output = data;
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        compresser.end();
        return output;
    }

    public static void compressTo(byte[] data, OutputStream out) {
        DeflaterOutputStream deflaterOut = new DeflaterOutputStream(out);
        try {
            deflaterOut.write(data, 0, data.length);
            deflaterOut.finish();
            deflaterOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
            throw new UncheckedIOException(e);
        }
    }

    public static byte[] decompress(byte[] data) {
        byte[] output = new byte[0];

        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(data);

        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            while (!decompresser.finished() && !decompresser.needsInput() && !decompresser.needsDictionary()) {
                int count = decompresser.inflate(buf);
                bos.write(buf, 0, count);
            }
            output = decompresser.finished() ? bos.toByteArray() : data;
        } catch (Exception e) {
            output = data;
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        decompresser.end();
        return output;
    }

    public static byte[] decompressStream(InputStream in) {
        InflaterInputStream infi = new InflaterInputStream(in);
        ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
        try {
            byte[] buf = new byte[1024];
            int len;

            while ((len = infi.read(buf, 0, buf.length)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                infi.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return out.toByteArray();
    }
}
