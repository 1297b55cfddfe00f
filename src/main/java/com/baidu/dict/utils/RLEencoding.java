/*
 * Run-length codes bytes as (count, value) pairs, with each count limited to 255.
 */
package com.baidu.dict.utils;

public class RLEencoding {

    //编码
    public static int relEncode( byte[] dst, byte[] src, int src_len){
        // Needs src_len of at least one and room in dst for up to 2*src_len bytes. For {5,5,7} the
        // first element counts itself, the run ends on 7 writing {2,5}, and the final flush adds
        // {1,7}, returning 4.
        int last_write_pos=0, cur_cnt=0;
        byte prebyte=src[0],curbyte=prebyte;
        int write_len=0;
        for(int read_ptr=1;src_len>0;){
            if(curbyte==prebyte) {
                // A run reaching 256 flushes a full 255 pair and restarts its count at one.
                if (++cur_cnt > 255) {
                    dst[last_write_pos++] = (byte) 0xff;
                    dst[last_write_pos++] = prebyte;
                    write_len+=2;
                    cur_cnt =1;
                }
            }
            else {
                dst[last_write_pos++] = (byte) cur_cnt;
                dst[last_write_pos++] = prebyte;
                write_len+=2;
                cur_cnt =1;
            }
            prebyte = curbyte;
            // 最后两轮不再前移读指针，最后一轮不再读取
            if(src_len>2) curbyte =src[read_ptr++];
            else if(src_len>1) curbyte =src[read_ptr];
            src_len--;
        }
        dst[last_write_pos++] = (byte) cur_cnt;
        dst[last_write_pos] = prebyte;
        write_len+=2;
        return write_len;
    }

    //解码
    public static int relDecode(byte[] dst, byte[] src, int src_len){
        int dst_len=0,dstPos=0;
        // src is read as whole pairs, and dst must hold the sum of the counts, which is returned.
        for(int i=0;i<(src_len);){
            // Turns the signed byte back into 0 to 255, so 0xff means 255.
            int cnt=(src[i++]+256)%256;
            byte value=src[i++];
            dst_len+=cnt;
            while(cnt-- >0) dst[dstPos++]=value;
        }

        return dst_len;
    }

}
