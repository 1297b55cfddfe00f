/*
 * Collects the numeric result codes, parameter names and failure texts used for file operations,
 * together with a mutable result holder. Its public fields carry a code and message plus optional
 * payloads: digest, size, stats, file list, bytes or a string list. The type-hint messages are
 * built when the class loads by joining a fixed prefix, a parameter name and a suffix ending in
 * "instead of ". Many messages end in a trailing space or open phrase so that a path, encoding or
 * type word can be appended to finish them.
 */
package com.baidu.swan.apps.filemanage;

import java.util.List;

public class FileErrorMsg {
    // 统一错误返回 成功返回错误码
    public static final int FILE_MSG_CODE_OK = 0;
    // 统一错误返回 一般错误返回错误码
    public static final int FILE_MSG_CODE_ERROR = -1;
    // 统一错误返回 类型错误返回错误码
    public static final int FILE_MSG_CODE_TYPE_ERROR = -2;
    // 统一错误返回 语法错误返回错误码
    public static final int FILE_MSG_CODE_SYNTAX_ERROR = -3;
    // 统一错误返回 访问不存在的变量错误返回错误码
    public static final int FILE_MSG_CODE_REFERENCE_ERROR = -4;
    // 统一错误返回 范围错误
    public static final int FILE_MSG_CODE_RANGE_ERROR = -5;


    /**
     * These parameter names are spliced into the matching ERROR_*_HINT strings below, so renaming
     * one changes the text of its hint as well.
     */
    public static final String PATH = "path";

    public static final String FILEPATH = "filePath";

    public static final String OLDPATH = "oldPath";

    public static final String NEWPATH = "newPath";

    public static final String TARGETPATH = "targetPath";

    public static final String SRCPATH = "srcPath";

    public static final String TEMPFILEPATH = "tempFilePath";

    public static final String ZIPFILEPATH = "zipFilePath";

    public static final String DIRPATH = "dirPath";

    public static final String DESTPATH = "destPath";

    /**
     * Begins with a space so it can follow a name directly, e.g. PATH + PATH_MUST_BE_STRING gives
     * "path must be a string".
     */
    public static final String PATH_MUST_BE_STRING = " must be a string";
    /**
     * 正常返回 ok
     */
    public static final String ERROR_MSG_OK = "ok";
    /**
     * 操作失败
     */
    public static final String ERROR_MSG_OPERATION_FAIL = "fail";
    /**
     * 参数无效
     */
    public static final String ERROR_MSG_PARAMETER_SHOULD_BE_STRING_POST = " should be String instead of ";
    /**
     * 参数无效
     */
    public static final String ERROR_MSG_PARAMETER_INVALID_PRE = "fail parameter error: parameter.";
    /**
     * 参数无效
     */
    public static final String ERROR_MSG_PARAMETER_INVALID_POST = " should be String instead of Undefined;";


    /**
     * The hint stops at "instead of ", so it is incomplete until a type word is appended. For
     * example, ERROR_PATH_HINT + ERROR_MSG_PARAMETER_NUMBER_POST gives "fail parameter error:
     * parameter.path should be String instead of Number;". Each of the following hints follows the
     * same prefix + name + suffix pattern.
     */
    public static final String ERROR_PATH_HINT = ERROR_MSG_PARAMETER_INVALID_PRE + PATH +
            ERROR_MSG_PARAMETER_SHOULD_BE_STRING_POST;

    public static final String ERROR_FILEPATH_HINT = ERROR_MSG_PARAMETER_INVALID_PRE + FILEPATH +
            ERROR_MSG_PARAMETER_SHOULD_BE_STRING_POST;

    public static final String ERROR_OLDPATH_HINT = ERROR_MSG_PARAMETER_INVALID_PRE + OLDPATH +
            ERROR_MSG_PARAMETER_SHOULD_BE_STRING_POST;

    public static final String ERROR_NEWPATH_HINT = ERROR_MSG_PARAMETER_INVALID_PRE + NEWPATH +
            ERROR_MSG_PARAMETER_SHOULD_BE_STRING_POST;

    public static final String ERROR_TARGETPATH_HINT = ERROR_MSG_PARAMETER_INVALID_PRE + TARGETPATH +
            ERROR_MSG_PARAMETER_SHOULD_BE_STRING_POST;

    public static final String ERROR_SRCPATH_HINT = ERROR_MSG_PARAMETER_INVALID_PRE + SRCPATH +
            ERROR_MSG_PARAMETER_SHOULD_BE_STRING_POST;

    public static final String ERROR_ZIPFILEPATH_HINT = ERROR_MSG_PARAMETER_INVALID_PRE + ZIPFILEPATH +
            ERROR_MSG_PARAMETER_SHOULD_BE_STRING_POST;

    public static final String ERROR_DIRPATH_HINT = ERROR_MSG_PARAMETER_INVALID_PRE + DIRPATH +
            ERROR_MSG_PARAMETER_SHOULD_BE_STRING_POST;

    public static final String ERROR_DESTPATH_HINT = ERROR_MSG_PARAMETER_INVALID_PRE + DESTPATH +
            ERROR_MSG_PARAMETER_SHOULD_BE_STRING_POST;


    public static final String ERROR_TEMPFILEPATH_HINT = ERROR_MSG_PARAMETER_INVALID_PRE + TEMPFILEPATH +
            ERROR_MSG_PARAMETER_SHOULD_BE_STRING_POST;

    public static final String ERROR_MSG_FAIL_PATH_NOT_TEMPFILEPATH = "fail it is not a tempFilePath";
    /**
     * 查找文件失败
     */
    public static final String ERROR_MSG_FAIL_TEMPFILEPATH_NOT_EXIST = "fail tempFilePath file not exist";


    /**
     * 参数无效
     */
    public static final String ERROR_MSG_PARAMETER_NULL_POST = "NULL;";
    /**
     * 参数无效
     */
    public static final String ERROR_MSG_PARAMETER_BOOLEAN_POST = "Boolean;";
    /**
     * 参数无效
     */
    public static final String ERROR_MSG_PARAMETER_NUMBER_POST = "Number;";
    /**
     * 参数无效
     */
    public static final String ERROR_MSG_PARAMETER_ARRAYBUFFER_POST = "ArrayBuffer;";
    /**
     * 参数无效
     */
    public static final String ERROR_MSG_PARAMETER_OBJECT_POST = "Object;";
    /**
     * 参数无效
     */
    public static final String ERROR_MSG_PARAMETER_ARRAY_POST = "Array;";
    /**
     * 参数无效
     */
    public static final String ERROR_MSG_PARAMETER_FUNCTION_POST = "Function;";
    /**
     * 参数无效
     */
    public static final String ERROR_MSG_PARAMETER_NOSUPPORT_POST = "NoSupport;";
    /**
     * Undefined
     */
    public static final String ERROR_MSG_PARAMETER_UNDEFINED_POST = "Undefined;";
    /**
     * 文件在本地不存在
     */
    public static final String ERROR_MSG_NO_SUCH_FILE_OR_DIRECTORY = "fail no such file or directory ";


    public static final String ERROR_MSG_UNZIP_FAIL = "fail unzip failed";
    /**
     * SD卡未装载
     */
    public static final String ERROR_MSG_FAIL_SDCARD_NOT_MOUNTED =
            "fail sdcard not mounted ";
    /**
     * 文件不存在
     */
    public static final String ERROR_MSG_FAIL_NOT_EXIST =
            "fail file not exist";
    /**
     * 操作不被允许
     */
    public static final String ERROR_MSG_FAIL_OPERATION_NOT_PERMITTED =
            "fail operation not permitted ";

    public static final String ERROR_MSG_FILE_APPENDFILE_ADD_NUMBER =
            "fail data argument must not be a number";

    public static final String ERROR_MSG_FAIL_ENCODING_TYPE_ERROR =
            "fail encoding";

    /**
     * Ends with ": " so that the rejected encoding name can follow it.
     */
    public static final String ERROR_MSG_FAIL_UNKNOWN_ENCODING =
            "fail Error: Unknown encoding: ";

    public static final String ERROR_MSG_FAIL_RENAME_FAILED =
            "fail rename failed";

    public static final String ERROR_MSG_FAIL_NOT_FOUND =
            "fail file not found";

    /**
     * Holds a %s placeholder for String.format. For example, formatting it with "X" gives "fail
     * file size over X"; used unformatted, the literal %s stays in the text.
     */
    public static final String ERROR_MSG_FILE_SIZE_OVER_LIMIT_USR =
            "fail file size over %s";

    public static final String ERROR_MSG_FAIL_DATA_TYPE =
            "fail TypeError: data argument must not be a ";

    public static final String ERROR_MSG_FAIL_EISDIR_OPERATION_NOT_PERMITTED =
            "fail Error: EISDIR: illegal operation on a directory, open ";

    public static final String ERROR_MSG_FAIL_ARGUMENT_MUST_INVALID =
            "fail TypeError: data argument must be a string, Buffer, ArrayBuffer, Array, or array-like object";

    public static final String ERROR_MSG_FAIL_INVALID_ENCODING = "fail invalid encoding ";

    /**
     * This text is a prefix of both ERROR_MSG_FAIL_DATA_TYPE and
     * ERROR_MSG_FAIL_ARGUMENT_MUST_INVALID. A startsWith test against it therefore matches either
     * message.
     */
    public static final String ERROR_MSG_FAIL_ARGUMENT_INVALID_PRE = "fail TypeError: data argument must";

    public static final String ERROR_MSG_FAIL_DIRECTORY_NOT_EMPTY = "fail directory not empty ";
    /**
     * The same wording as the tail of ERROR_MSG_FAIL_EISDIR_OPERATION_NOT_PERMITTED, but without
     * its "fail Error: EISDIR: " prefix. It ends in a space so that the path can follow.
     */
    public static final String ERROR_MSG_FAIL_ILLEGAL_OPERATION_ON_DIR =
            "illegal operation on a directory, open ";
    public static final String ERROR_MSG_FAIL_NOT_A_DIRECTORY = "fail not a directory ";


    public static final String ERROR_MSG_FAIL_PERMISSION_DENIED = "fail permission denied, ";

    public static final String ERROR_MSG_FAIL_FILE_ALREADY_EXISTS = "fail file already exists ";

    /**
     * This full text equals ERROR_MSG_PARAMETER_INVALID_PRE + FILEPATH +
     * ERROR_MSG_PARAMETER_INVALID_POST. The dirPath, tempFilePath, path, oldPath, srcPath and
     * zipFilePath variants below follow the same form, so editing the shared pieces does not
     * update these literals.
     */
    public static final String ERROR_MSG_FAIL_PARAMETER_FILEPATH_ERROR =
            "fail parameter error: parameter.filePath should be String instead of Undefined;";

    public static final String ERROR_MSG_FAIL_PARAMETER_DIRPATH_ERROR =
            "fail parameter error: parameter.dirPath should be String instead of Undefined;";

    public static final String ERROR_MSG_FAIL_PARAMETER_TEMPFILEPATH_ERROR =
            "fail parameter error: parameter.tempFilePath should be String instead of Undefined;";

    public static final String ERROR_MSG_FAIL_PERMISSION_DENIED_OPEN = "fail permission denied, open ";

    public static final String ERROR_MSG_FAIL_PARAMETER_ERROR =
            "fail parameter error: parameter.path should be String instead of Undefined;";


    public static final String ERROR_MSG_FAIL_PARAMETER_OLDPATH_ERROR =
            "fail parameter error: parameter.oldPath should be String instead of Undefined;";


    public static final String ERROR_MSG_FAIL_PARAMETER_SRCPATH_ERROR =
            "fail parameter error: parameter.srcPath should be String instead of Undefined;";

    public static final String ERROR_MSG_FAIL_PARAMETER_ZIPFILEPATH_ERROR =
            "fail parameter error: parameter.zipFilePath should be String instead of Undefined;";


    /**
     * 50 * 1024 * 1024 = 52,428,800. The product is computed in int, well below its maximum, and
     * is then widened to long.
     */
    public static final long FILE_SIZE_LIMIT_USR = 50 * 1024 * 1024;

    public static final String ERROR_MSG_ARGUMENT_ERROR = "The argument must be string or arrayBuffer";

    public static final String PATH_NULL_HINT = " The argument must be string";

    /**
     * Instance fields start at Java defaults. An errCode of 0 equals FILE_MSG_CODE_OK, so an unset
     * result reads as success, while errMsg and the object payloads stay null and size stays 0.
     */
    public int errCode;
    public String errMsg;
    public String digest;
    public long size;
    public Stats stats;
    public List<FileItem> fileList;


    /**
     * Further payload slots, each null unless assigned.
     */
    public byte[] bytesData;
    public List<String> result;
}
