package com.lanvivan.main.bean;

/**
 * One folder of local pictures, as handed to IphotoPick.setData beside the picture list.
 */
public class ImageFolder {
}
