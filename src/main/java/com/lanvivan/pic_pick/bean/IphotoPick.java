/*
 * View contract that receives toast messages and loaded image paths with their folders.
 */
package com.lanvivan.pic_pick.bean;

import com.lanvivan.main.bean.ImageFolder;

import java.util.ArrayList;

public interface IphotoPick {
     void showToast(String message);

    void setData(ArrayList<String> list,ArrayList<ImageFolder> imageFolderList);
}
