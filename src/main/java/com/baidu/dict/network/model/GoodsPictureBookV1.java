/*
 * Response holder pairing a picture book with the next section's URL; its JSON mapper fills it.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;

public class GoodsPictureBookV1 implements Serializable {

    public String nextSectionURL;

    public PictureBook pictureBook;

}
