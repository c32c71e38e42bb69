// Stand-in for the Tencent COS SDK's result of a request: the stored object's URL.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public String accessUrl;
}
