/*
 * Contract for producing print data as a list of byte arrays.
 */
package com.lanvivan.take_out.print_blue_tooth.printutil;

import java.util.List;

/**
 * 生产打印数据的， 集成该接口
 */
public interface PrintDataMaker {
    List<byte[]> getPrintData(int charsetName);
}
