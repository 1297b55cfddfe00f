/*
 * Defines JSON-encoded handshake messages shaped like TLS ones. The client builds ClientHello and
 * ApplicationData with builders and sends them as JSON text bytes, while ServerHello and Alert are
 * parsed from the server's JSON replies. Each builder passes its byte fields through
 * ByteUtils.base64Encode when it builds, and the messages store them in that form. toJsonObject
 * writes the stored bytes as text and parse reads text back into the same stored form, so
 * base64Decode is called only in getters such as getDataBytes, getCipherSuite, getSkrBytes and
 * getDescription. Random and Extension are nested inside outgoing messages and also parsed out of
 * ServerHello, so their parse and toJsonObject use the same keys.
 */
package com.baidu.bdtask.framework.service.params

import android.text.TextUtils
import com.baidu.bdtask.framework.utils.ByteUtils
import com.baidu.bdtask.framework.utils.DebugTrace
import org.json.JSONObject
import java.util.LinkedList

/**
 * Holds no state and only encloses the message types. They are nested, not inner, classes, so
 * creating one needs no TlsMessages instance.
 */
class TlsMessages {

    /**
     * The private constructor means instances come only from RandomBuilder.build or
     * RandomFactory.parse.
     */
    class Random : Encodable {
        var gmtUnixTime: Int? = null
        /**
         * Holds the encoded bytes, not the raw ones: build encodes them, and parse keeps the
         * received text's bytes without decoding.
         */
        var randomBytes: ByteArray? = null

        private constructor(gmtUnixTime: Int?, randomBytes: ByteArray?) {
            this.gmtUnixTime = gmtUnixTime
            this.randomBytes = randomBytes
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Random) return false

            if (gmtUnixTime != other.gmtUnixTime) return false
            return randomBytes == other.randomBytes
        }

        override fun hashCode(): Int {
            // Worked example: gmtUnixTime 5 and randomBytes null give result 5, then 31 * 5 + 0 =
            // 155.
            var result = gmtUnixTime?.hashCode() ?: 0
            result = 31 * result + (randomBytes?.contentHashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Random(GMTUnixTime=$gmtUnixTime, randomBytes=${randomBytes?.contentToString()})"
        }

        override fun toJsonObject(): JSONObject {
            val json = JSONObject()
            // putOpt skips a null value, so a null gmtUnixTime leaves the key out, and parse then
            // reads it back as 0 through optInt.
            json.putOpt("GMTUnixTime", gmtUnixTime)
            json.putOpt("RandomBytes", ByteUtils.bytes2Str(randomBytes))
            return json
        }

        class RandomBuilder {
            private var gmtUnixTime: Int? = null
            private var randomBytes: ByteArray? = null

            /**
             * Setters return the builder so calls can be chained, for example
             * builder().setGmtUnixTime(t).setRandomBytes(b).build().
             */
            fun setGmtUnixTime(gmtUnixTime: Int?): RandomBuilder {
                this.gmtUnixTime = gmtUnixTime
                return this
            }

            fun setRandomBytes(randomBytes: ByteArray?): RandomBuilder {
                this.randomBytes = randomBytes
                return this
            }

            fun build(): Random {
                // Encoding happens here, so callers pass raw bytes to setRandomBytes and must not
                // encode them first.
                return Random(gmtUnixTime, ByteUtils.base64Encode(randomBytes))
            }
        }

        companion object RandomFactory {
            @JvmStatic
            fun builder(): RandomBuilder {
                return RandomBuilder()
            }

            /**
             * A missing GMTUnixTime becomes 0 rather than null, and a missing RandomBytes becomes
             * an empty string from optString. Any exception is logged and turned into null.
             * ServerHello passes optString("Random"), which is the nested object's JSON text, or
             * an empty string when the key is absent; JSONObject("") then throws, so the result is
             * null.
             */
            fun parse(jsonString: String): Random? {
                try {
                    val json = JSONObject(jsonString)
                    val gmtUnixTime = json.optInt("GMTUnixTime")
                    val randomBytes = json.optString("RandomBytes")
                    return Random(gmtUnixTime, ByteUtils.str2Byte(randomBytes))
                } catch (e: Exception) {
                    e.printStackTrace()
                    DebugTrace.debug("parse random fail:" + e.message)
                    return null
                }
            }
        }
    }

    class Extension : Encodable {
        private var type: Int = 0
        /**
         * Stored encoded, as built by ExtensionBuilder or read by parse; getDataBytes is the only
         * decoding path.
         */
        private var dataBytes: ByteArray? = null

        private constructor(type: Int, dataBytes: ByteArray?) {
            this.type = type
            this.dataBytes = dataBytes
        }

        fun getType(): Int {
            return type
        }

        // dataBytes is kept Base64-encoded; return the decoded payload
        fun getDataBytes(): ByteArray {
            return ByteUtils.base64Decode(dataBytes)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Extension) return false

            if (type != other.type) return false
            return dataBytes == other.dataBytes
        }

        override fun hashCode(): Int {
            // Worked example: type 7 and dataBytes null give 31 * 7 + 0 = 217.
            var result = type
            result = 31 * result + (dataBytes?.contentHashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Extension(type=$type, dataBytes=${dataBytes?.contentToString()})"
        }

        override fun toJsonObject(): JSONObject {
            val json = JSONObject()
            json.putOpt("Type", type)
            json.putOpt("Data", ByteUtils.bytes2Str(dataBytes))
            return json
        }

        class ExtensionBuilder {
            /**
             * An Extension built without setType gets type -1, while one parsed from JSON with no
             * "Type" key gets 0 from optInt.
             */
            private var type: Int = -1
            private var data: ByteArray? = null

            fun setType(type: Int): ExtensionBuilder {
                this.type = type
                return this
            }

            fun setData(data: ByteArray): ExtensionBuilder {
                this.data = data
                return this
            }

            fun build(): Extension {
                // setData keeps raw bytes and encoding happens only here, so each build call
                // encodes the current data again.
                return Extension(type, ByteUtils.base64Encode(data))
            }
        }

        companion object ExtensionFactory {
            @JvmStatic
            fun builder(): ExtensionBuilder {
                return ExtensionBuilder()
            }

            /**
             * ServerHello calls this once for each element of its "Extensions" array, passing that
             * element's string form. A null result drops only that extension.
             */
            fun parse(jsonString: String): Extension? {
                try {
                    val json = JSONObject(jsonString)
                    val type = json.optInt("Type")
                    val data = json.optString("Data")
                    return Extension(type, ByteUtils.str2Byte(data))
                } catch (e: Exception) {
                    e.printStackTrace()
                    DebugTrace.debug("parse random fail:" + e.message)
                    return null
                }

            }
        }
    }

    class ClientHello : Encodable {
        var random: Random? = null
        /**
         * Each element is already encoded, because ClientHelloBuilder.addCipherSuite encodes every
         * suite as it is added.
         */
        var cipherSuites: List<ByteArray>? = null
        var extensions: List<Extension>? = null
        var skrBytes: ByteArray? = null

        private constructor(
            random: Random?,
            cipherSuites: List<ByteArray>?,
            extensions: List<Extension>?,
            skrBytes: ByteArray?
        ) {
            this.random = random
            this.cipherSuites = cipherSuites
            this.extensions = extensions
            this.skrBytes = skrBytes
        }

        /**
         * Turns the JSON text into bytes with str2Byte to give the outgoing form.
         * ServerHello.parse(ByteArray) goes the other way with bytes2Str.
         */
        fun toBytes(): ByteArray {
            return ByteUtils.str2Byte(toJsonString())
        }

        fun toJsonString(): String {
            return toJsonObject().toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClientHello) return false

            if (random != other.random) return false
            if (cipherSuites != other.cipherSuites) return false
            if (extensions != other.extensions) return false
            return skrBytes == other.skrBytes
        }

        override fun hashCode(): Int {
            var result = random?.hashCode() ?: 0
            result = 31 * result + (cipherSuites?.hashCode() ?: 0)
            result = 31 * result + (extensions?.hashCode() ?: 0)
            result = 31 * result + (skrBytes?.contentHashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ClientHello(random=$random, cipherSuites=$cipherSuites, extensions=$extensions, SKRBytes=${skrBytes?.contentToString()})"
        }

        override fun toJsonObject(): JSONObject {
            val json = JSONObject()
            // When random is null, putOpt omits the "Random" key entirely instead of writing a
            // JSON null.
            json.putOpt("Random", random?.toJsonObject())
            json.putOpt("CipherSuites", JsonArrayHelper.helper.byteArraysToJsonArray(cipherSuites))
            json.putOpt("Extensions", JsonArrayHelper.helper.encodablesToJsonArray(extensions))
            // skrBytes is the encoded value produced by ClientHelloBuilder.build, written out as
            // text.
            json.putOpt("SKR", ByteUtils.bytes2Str(skrBytes))
            return json
        }

        class ClientHelloBuilder {
            private var random: Random? = null
            /**
             * LinkedList keeps suites and extensions in the order their add calls were made.
             */
            private var cipherSuites: MutableList<ByteArray> = LinkedList()
            private var extensions: MutableList<Extension> = LinkedList()
            private var skrBytes: ByteArray? = null


            fun setRandom(random: Random): ClientHelloBuilder {
                this.random = random
                return this
            }

            fun addCipherSuite(cipherSuite: ByteArray): ClientHelloBuilder {
                // Encoding happens per suite at add time, not in build, so the list always holds
                // encoded entries.
                this.cipherSuites.add(ByteUtils.base64Encode(cipherSuite))
                return this
            }

            /**
             * Extensions are added as already-built objects, whose data was encoded by
             * ExtensionBuilder.build.
             */
            fun addExtension(extension: Extension): ClientHelloBuilder {
                this.extensions.add(extension)
                return this
            }

            fun build(): ClientHello {
                // The builder's own lists are passed in, not copies, so the ClientHello shares
                // them. addCipherSuite or addExtension calls after build also change the built
                // message.
                return ClientHello(random, cipherSuites, extensions, ByteUtils.base64Encode(skrBytes))
            }

        }

        companion object ClientHelloFactory {
            @JvmStatic
            fun builder(): ClientHelloBuilder {
                return ClientHelloBuilder()
            }
        }
    }

    /**
     * Only ever parsed from the server, so it has no toJsonObject and does not implement
     * Encodable. random is a constructor property, while the other parameters are copied into
     * private fields by the init block.
     */
    class ServerHello(
        var random: Random?,
        cipherSuiteBytes: ByteArray?,
        lifeTime: Int,
        skrBytes: ByteArray?,
        extensions: MutableList<Extension>
    ) {
        private var cipherSuiteBytes: ByteArray? = null
        private var lifeTime: Int = 0
        private var skrBytes: ByteArray? = null
        /**
         * Has no initializer, which the compiler accepts because the init block below assigns it
         * before any use.
         */
        private var extensions: MutableList<Extension>

        fun getExtensions(): MutableList<Extension> {
            return extensions
        }

        fun getLifeTime(): Int {
            return lifeTime
        }

        /**
         * Property initializers and init blocks run in declaration order, so these assignments
         * replace the null/0 defaults set just above.
         */
        init {
            this.cipherSuiteBytes = cipherSuiteBytes
            this.lifeTime = lifeTime
            this.skrBytes = skrBytes
            this.extensions = extensions
        }

        /**
         * parse stores the received text's bytes, so decoding here gives back the cipher suite
         * value itself.
         */
        fun getCipherSuite(): ByteArray? = ByteUtils.base64Decode(cipherSuiteBytes)

        fun getSkrBytes(): ByteArray? = ByteUtils.base64Decode(skrBytes)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ServerHello) return false

            if (random != other.random) return false
            if (cipherSuiteBytes != other.cipherSuiteBytes) return false
            if (lifeTime != other.lifeTime) return false
            if (skrBytes != other.skrBytes) return false
            return extensions == other.extensions
        }

        override fun hashCode(): Int {
            var result = random?.hashCode() ?: 0
            result = 31 * result + (cipherSuiteBytes?.contentHashCode() ?: 0)
            result = 31 * result + lifeTime
            result = 31 * result + (skrBytes?.contentHashCode() ?: 0)
            result = 31 * result + extensions.hashCode()
            return result
        }

        override fun toString(): String {
            return "ServerHello(random=$random, cipherSuiteBytes=${cipherSuiteBytes?.contentToString()}, lifeTime=$lifeTime, SKRBytes=${skrBytes?.contentToString()}, extensions=$extensions)"
        }

        companion object ServerHelloFactory {

            @JvmStatic
            fun parse(from: ByteArray?): ServerHello? {
                return parse(ByteUtils.bytes2Str(from))
            }

            @JvmStatic
            fun parse(from: String?): ServerHello? {
                // Null and empty input both give null before JSONObject is built, so empty input
                // never reaches the parser.
                if (from == null) return null
                if (TextUtils.isEmpty(from)) {
                    return null
                }
                DebugTrace.debug("get raw data:$from")
                try {
                    val json = JSONObject(from)
                    val random = Random
                        .parse(json.optString("Random"))
                    val cipherSuiteBytes = json.optString("CipherSuite")
                    // A missing LifeTime becomes 0 through optInt.
                    val lifeTime = json.optInt("LifeTime")
                    val skrBytes = json.optString("SKR")
                    // Always non-null: with no "Extensions" array the ServerHello gets an empty
                    // list.
                    val extensions = LinkedList<Extension>()
                    val extensionsArray = json.optJSONArray("Extensions")
                    if (extensionsArray != null) {
                        val count = extensionsArray.length()
                        for (i in 0 until count) {
                            val ext = Extension
                                .parse(extensionsArray.optString(i))
                            // Elements that fail to parse are skipped. For example, a
                            // three-element array with one malformed entry yields a list of two,
                            // with the other two kept in order.
                            if (ext != null) {
                                extensions.add(ext)
                            }
                        }
                    }
                    return ServerHello(
                        random, ByteUtils.str2Byte(cipherSuiteBytes),
                        lifeTime, ByteUtils.str2Byte(skrBytes), extensions
                    )
                } catch (e: Exception) {
                    // Any exception thrown while parsing is logged and turned into null, so
                    // callers must check for null rather than catch.
                    e.printStackTrace()
                    DebugTrace.debug("can not parse server hello:" + e.message)

                    return null
                }

            }
        }

    }

    class ApplicationData : Encodable {
        /**
         * Holds the encoded form produced by ApplicationDataBuilder.build.
         */
        var skrBytes: ByteArray? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApplicationData) return false
            return skrBytes == other.skrBytes
        }

        override fun hashCode(): Int {
            return skrBytes?.contentHashCode() ?: 0
        }

        override fun toString(): String {
            return "ApplicationData(SKRBytes=${skrBytes?.contentToString()})"
        }

        /**
         * Declared private, so instances come only from ApplicationDataBuilder.
         */
        private constructor(skrBytes: ByteArray?) {
            this.skrBytes = skrBytes
        }

        override fun toJsonObject(): JSONObject {
            val json = JSONObject()
            json.putOpt("SKR", ByteUtils.bytes2Str(skrBytes))
            return json
        }

        class ApplicationDataBuilder {
            private var skrBytes: ByteArray? = null

            /**
             * Takes raw bytes, which build encodes. If this setter is never called, build passes
             * null to base64Encode.
             */
            fun setSkrBytes(skrStr: ByteArray): ApplicationDataBuilder {
                this.skrBytes = skrStr
                return this
            }

            fun build(): ApplicationData {
                return ApplicationData(ByteUtils.base64Encode(skrBytes))
            }
        }

        companion object ApplicationDataFactory {

            @JvmStatic
            fun builder(): ApplicationDataBuilder {
                return ApplicationDataBuilder()
            }

        }

        /**
         * Produces the same JSON-text-as-bytes form as ClientHello.toBytes.
         */
        fun toBytes(): ByteArray {
            return ByteUtils.str2Byte(toJsonString())
        }

        fun toJsonString(): String {
            return toJsonObject().toString()
        }
    }

    /**
     * Created only by AlertFactory.parse, because the constructor is private. description keeps
     * the received text's bytes in encoded form.
     */
    class Alert private constructor(private var level: Int, private var description: ByteArray?) :
        Encodable {
        fun getDescription(): String {
            // Decodes the stored bytes, then converts the result to a String with bytes2Str.
            return ByteUtils.bytes2Str(ByteUtils.base64Decode(description))
        }

        fun getLevel(): Int {
            return level
        }

        override fun toJsonObject(): JSONObject {
            val json = JSONObject()
            json.putOpt("Level", level)
            json.putOpt("Description", description)
            return json
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Alert) return false

            if (level != other.level) return false
            return description == other.description
        }

        override fun hashCode(): Int {
            var result = level
            result = 31 * result + (description?.contentHashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Alert(level=$level, description=${description?.contentToString()})"
        }

        companion object AlertFactory {

            @JvmStatic
            fun parse(bytes: ByteArray?): Alert? {
                return parse(ByteUtils.bytes2Str(bytes))
            }

            @JvmStatic
            fun parse(text: String?): Alert? {
                // Null and empty text both return null before any parsing.
                if (text == null) return null
                if (TextUtils.isEmpty(text)) {
                    return null
                }
                // This method has no try/catch, so a JSONException from malformed text reaches the
                // caller, unlike ServerHello.parse.
                val json = JSONObject(text)
                // A missing Level becomes 0 and a missing Description becomes an empty string, so
                // valid but incomplete JSON still yields an Alert.
                val levelInt = json.optInt("Level")
                val description = json.optString("Description")
                return Alert(levelInt, ByteUtils.str2Byte(description))
            }
        }
    }
}
