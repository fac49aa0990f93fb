/*
 * Gathers app, hardware, telephony, network and memory attributes into a DeviceInfo, writes them
 * as length-prefixed fields in a fixed order, compresses the buffer and RSA-encrypts its head with
 * a public key from Base64Codec. collectDeviceInfo fills the record, toBytes serializes and
 * encrypts it, and encodeDeviceInfo turns the bytes into a string through CodecUtil.encode. Most
 * public entry points catch every Throwable, report it to ErrorLogger with a short tag and return
 * null, so callers must handle a null result. A flagged timestamp and a sign code built from the
 * app identity are also supplied.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 设备信息工具类。
 */
public abstract class DeviceInfoUtil {

    /**
     * Same as getEncodeDeviceInfo: a full, non-compact collection without the on-request OAID
     * path, encoded to a string, or null on failure.
     */
    public static String getDeviceInfo(Context context) {
        return getEncodeDeviceInfo(context);
    }

    /**
     * Current time in milliseconds with the second-to-last digit replaced by a "0"/"1" flag.
     */
    public static String getTimestamp() {
        // Declared outside the try so that the catch can return the plain millisecond string when
        // a later step fails.
        String enabled = null;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            enabled = String.valueOf(currentTimeMillis);
            boolean flag = PhoneInfoUtil.isEnabled();
            StringBuilder sb = new StringBuilder();
            if (!flag) {
                sb.append("0");
            } else {
                sb.append("1");
            }
            int length = enabled.length();
            // Drops the second-to-last digit and puts the flag in its place, so the length is
            // unchanged: 1234567890123 with the flag on becomes "12345678901" + "1" + "3" =
            // 1234567890113.
            return enabled.substring(0, length - 2) + sb.toString() + enabled.substring(length - 1);
        } catch (Throwable t) {
            ErrorLogger.report(t, "CI", "TS");
            return enabled;
        }
    }

    /**
     * Only IMEI and IMSI are set. Every other field stays null and is written by writeField as a
     * zero-length field, so the layout still matches what toBytes produces.
     */
    public static String getIdentityInfo(Context context) {
        try {
            DeviceInfo deviceInfo = new DeviceInfo((byte) 0);
            deviceInfo.imei = PhoneInfoUtil.getImei(context);
            deviceInfo.imsi = PhoneInfoUtil.getImsi(context);
            return encodeDeviceInfo(deviceInfo);
        } catch (Throwable t) {
            ErrorLogger.report(t, "CI", "IX");
            return null;
        }
    }

    /**
     * Joins the app identity, str without its last three characters, and str2 with ":" and passes
     * the result to KeyDeriver.derive. For example, str "1234567890123" contributes "1234567890".
     * A null str, or one shorter than three characters, throws; the error is reported and null is
     * returned.
     */
    public static String getSignCode(Context context, String str, String str2) {
        try {
            return KeyDeriver.derive(PhoneInfoUtil.getAppIdentity(context) + ":" + str.substring(0, str.length() - 3) + ":" + str2);
        } catch (Throwable t) {
            ErrorLogger.report(t, "CI", "Sco");
            return null;
        }
    }

    public static String encodeDeviceInfo(DeviceInfo deviceInfo) {
        return CodecUtil.encode(toBytes(deviceInfo));
    }

    /**
     * When compact is true, RAM details are skipped and a location hash is added. allowOaid lets
     * OAID be read when OaidConfig.enabledOnRequest is set.
     */
    public static byte[] getDeviceInfoBytes(Context context, boolean compact, boolean allowOaid) {
        try {
            return toBytes(collectDeviceInfo(context, compact, allowOaid));
        } catch (Throwable t) {
            ErrorLogger.report(t, "CI", "gz");
            return null;
        }
    }

    /**
     * Writes one length-prefixed field; an empty or null value is written with length 0.
     */
    public static void writeField(ByteArrayOutputStream byteArrayOutputStream, String str) {
        // Null and "" both take the zero-length branch, so an absent value and an empty one are
        // written the same way and cannot be told apart when read.
        if (!TextUtils.isEmpty(str)) {
            byte length = str.getBytes().length > 255 ? (byte) -1 : (byte) str.getBytes().length;
            Base64Codec.writeBytes(byteArrayOutputStream, length, Base64Codec.getBytes(str));
            return;
        }
        Base64Codec.writeBytes(byteArrayOutputStream, (byte) 0, new byte[0]);
    }

    /**
     * Passes straight through to CodecUtil.encrypt; its checked crypto exceptions reach the
     * caller.
     */
    public static byte[] encryptBytes(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return CodecUtil.encrypt(data);
    }

    /**
     * Builds the record that toBytes serializes, one field per slot. Lookups that return null stay
     * null, except deviceId, networkOperator and adConfig, which are turned into "" here;
     * writeField treats null and "" the same way anyway.
     */
    public static DeviceInfo collectDeviceInfo(Context context, boolean compact, boolean allowOaid) {
        DeviceInfo deviceInfo = new DeviceInfo((byte) 0);
        deviceInfo.appKey = SystemInfoUtil.getAppKey();
        deviceInfo.appVersion = SystemInfoUtil.getAppVersion();
        String deviceId = SystemInfoUtil.getDeviceId(context);
        deviceInfo.deviceId = deviceId == null ? "" : deviceId;
        deviceInfo.imei = PhoneInfoUtil.getImei(context);
        deviceInfo.model = Build.MODEL;
        deviceInfo.manufacturer = Build.MANUFACTURER;
        deviceInfo.device = Build.DEVICE;
        deviceInfo.macAddress = PhoneInfoUtil.getMacAddress(context);
        deviceInfo.imsi = PhoneInfoUtil.getImsi(context);
        deviceInfo.apiLevel = String.valueOf(Build.VERSION.SDK_INT);
        deviceInfo.osVersion = SystemInfoUtil.getOsVersion();
        deviceInfo.displayInfo = SystemInfoUtil.getDisplayInfo(context);
        // Concatenating with "" turns whatever the lookup returns into a String, so a null result
        // becomes the text "null" rather than an empty field.
        deviceInfo.carrierInfo = "" + SystemInfoUtil.getCarrierInfo(context);
        deviceInfo.networkType = "" + SystemInfoUtil.getNetworkType(context);
        deviceInfo.wifiMac = SystemInfoUtil.getWifiMac(context);
        deviceInfo.proxyInfo = SystemInfoUtil.getProxyInfo(context);
        deviceInfo.reserved1 = "";
        deviceInfo.reserved2 = "";
        // In compact mode getRamInfo is not called and both RAM fields are empty. Otherwise, index
        // 0 and index 1 of the returned array go to ramInfo and ramTotal.
        if (compact) {
            deviceInfo.ramInfo = "";
            deviceInfo.ramTotal = "";
        } else {
            String[] ramInfo = SystemInfoUtil.getRamInfo();
            deviceInfo.ramInfo = ramInfo[0];
            deviceInfo.ramTotal = ramInfo[1];
        }
        deviceInfo.rootStatus = SystemInfoUtil.getRootStatus();
        String networkOperator = SystemInfoUtil.getNetworkOperator(context);
        if (!TextUtils.isEmpty(networkOperator)) {
            deviceInfo.networkOperator = networkOperator;
        } else {
            deviceInfo.networkOperator = "";
        }
        // extraInfo is a "|"-separated list of key=value pairs. It starts with aid and also holds
        // serial, storage, ram and arch; oaid, multiImeis, meid and adiuExtras are added only when
        // they are non-empty.
        deviceInfo.extraInfo = "aid=" + SystemInfoUtil.getAid();
        // && binds tighter than ||, so OAID is read whenever OaidConfig.alwaysEnabled is set,
        // whatever allowOaid is. It is also read when the caller passes allowOaid and
        // enabledOnRequest is set.
        if (allowOaid && OaidConfig.enabledOnRequest || OaidConfig.alwaysEnabled) {
            String oaid = SystemInfoUtil.getOaid(context);
            if (!TextUtils.isEmpty(oaid)) {
                deviceInfo.extraInfo = deviceInfo.extraInfo + "|oaid=" + oaid;
            }
        }
        String multiImeis = SystemInfoUtil.getMultiImeis();
        if (!TextUtils.isEmpty(multiImeis)) {
            deviceInfo.extraInfo = deviceInfo.extraInfo + "|multiImeis=" + multiImeis;
        }
        String meid = SystemInfoUtil.getMeid();
        if (!TextUtils.isEmpty(meid)) {
            deviceInfo.extraInfo = deviceInfo.extraInfo + "|meid=" + meid;
        }
        deviceInfo.extraInfo = deviceInfo.extraInfo + "|serial=" + SystemInfoUtil.getSerial();
        String adiuExtras = SystemInfoUtil.getAdiuExtras();
        if (!TextUtils.isEmpty(adiuExtras)) {
            deviceInfo.extraInfo = deviceInfo.extraInfo + "|adiuExtras=" + adiuExtras;
        }
        deviceInfo.extraInfo = deviceInfo.extraInfo + "|storage=" + SystemInfoUtil.getStorage() + "|ram="
                + SystemInfoUtil.getRam(context) + "|arch=" + SystemInfoUtil.getArch();
        String adConfig = ConfigManager.getInstance().getAdConfig();
        if (!TextUtils.isEmpty(adConfig)) {
            deviceInfo.adConfig = adConfig;
        } else {
            deviceInfo.adConfig = "";
        }
        // ExtraInfoUtil.init runs before getLocationHash. Outside compact mode, or when the hash
        // is empty, locationHash stays null and is written as an empty field.
        if (compact) {
            ExtraInfoUtil.init(context);
            String locationHash = ExtraInfoUtil.getLocationHash();
            if (!TextUtils.isEmpty(locationHash)) {
                deviceInfo.locationHash = locationHash;
            }
        }
        return deviceInfo;
    }

    /**
     * The 27 writeField calls fix the order of the output, so reordering, adding or removing one
     * changes the format the reader must parse. extraField1 and extraField2 are not set anywhere
     * in this class, so they are written empty unless a caller fills them.
     */
    public static byte[] toBytes(DeviceInfo deviceInfo) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] rsaEncryptBlocks;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            writeField(byteArrayOutputStream, deviceInfo.appKey);
            writeField(byteArrayOutputStream, deviceInfo.appVersion);
            writeField(byteArrayOutputStream, deviceInfo.deviceId);
            writeField(byteArrayOutputStream, deviceInfo.imei);
            writeField(byteArrayOutputStream, deviceInfo.model);
            writeField(byteArrayOutputStream, deviceInfo.manufacturer);
            writeField(byteArrayOutputStream, deviceInfo.device);
            writeField(byteArrayOutputStream, deviceInfo.macAddress);
            writeField(byteArrayOutputStream, deviceInfo.imsi);
            writeField(byteArrayOutputStream, deviceInfo.apiLevel);
            writeField(byteArrayOutputStream, deviceInfo.osVersion);
            writeField(byteArrayOutputStream, deviceInfo.displayInfo);
            writeField(byteArrayOutputStream, deviceInfo.carrierInfo);
            writeField(byteArrayOutputStream, deviceInfo.networkType);
            writeField(byteArrayOutputStream, deviceInfo.wifiMac);
            writeField(byteArrayOutputStream, deviceInfo.proxyInfo);
            writeField(byteArrayOutputStream, deviceInfo.reserved1);
            writeField(byteArrayOutputStream, deviceInfo.reserved2);
            writeField(byteArrayOutputStream, deviceInfo.ramInfo);
            writeField(byteArrayOutputStream, deviceInfo.ramTotal);
            writeField(byteArrayOutputStream, deviceInfo.extraField1);
            writeField(byteArrayOutputStream, deviceInfo.extraField2);
            writeField(byteArrayOutputStream, deviceInfo.rootStatus);
            writeField(byteArrayOutputStream, deviceInfo.networkOperator);
            writeField(byteArrayOutputStream, deviceInfo.extraInfo);
            writeField(byteArrayOutputStream, deviceInfo.adConfig);
            writeField(byteArrayOutputStream, deviceInfo.locationHash);
            byte[] rawBytes = byteArrayOutputStream.toByteArray();
            new String(rawBytes);
            // The compressed buffer, not the raw field bytes, is what goes into encryption.
            rsaEncryptBlocks = rsaEncryptBlocks(Base64Codec.compress(rawBytes));
        } catch (Throwable e) {
            // On failure the error is reported first, then the stream is closed in finally and
            // null is returned. The success path closes the stream separately below.
            try {
                ErrorLogger.report(e, "CI", "gzx");
            } finally {
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
            return null;
        }
        try {
            byteArrayOutputStream.close();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return rsaEncryptBlocks;
    }

    /**
     * RSA-encrypts only the first 117-byte block; any remaining bytes are appended unencrypted.
     */
    public static byte[] rsaEncryptBlocks(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] result;
        PublicKey publicKey = Base64Codec.getPublicKey();
        // Input of 117 bytes or less is encrypted whole. For longer input, the first 117 bytes
        // become a 128-byte encrypted block and the rest follows unchanged, so the output is 11
        // bytes longer: 300 bytes in gives 128 + 183 = 311 bytes out.
        if (data.length > 117) {
            byte[] firstBlock = new byte[117];
            System.arraycopy(data, 0, firstBlock, 0, 117);
            byte[] encryptedBlock = CodecUtil.rsaEncrypt(firstBlock, publicKey);
            result = new byte[(data.length + 11)];
            System.arraycopy(encryptedBlock, 0, result, 0, 128);
            System.arraycopy(data, 117, result, 128, data.length - 117);
        } else {
            result = CodecUtil.rsaEncrypt(data, publicKey);
        }
        return result;
    }

    /**
     * Calls collectDeviceInfo with compact false and allowOaid false. RAM info is therefore
     * collected, no location hash is added, and OAID is read only when OaidConfig.alwaysEnabled is
     * set.
     */
    public static String getEncodeDeviceInfo(Context context) {
        try {
            return encodeDeviceInfo(collectDeviceInfo(context, false, false));
        } catch (Throwable t) {
            ErrorLogger.report(t, "CI", "gCXi");
            return null;
        }
    }

    /**
     * A mutable holder whose fields all start null; collectDeviceInfo or callers such as
     * getIdentityInfo fill them.
     */
    public static final class DeviceInfo {
        public String adConfig;
        public String apiLevel;
        public String appKey;
        public String appVersion;
        public String carrierInfo;
        public String device;
        public String deviceId;
        public String displayInfo;
        public String extraField1;
        public String extraField2;
        public String extraInfo;
        public String imei;
        public String imsi;
        public String locationHash;
        public String macAddress;
        public String manufacturer;
        public String model;
        public String networkOperator;
        public String networkType;
        public String osVersion;
        public String proxyInfo;
        public String ramInfo;
        public String ramTotal;
        public String reserved1;
        public String reserved2;
        public String rootStatus;
        public String wifiMac;

        public DeviceInfo() {
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the no-argument one.
         */
        public DeviceInfo(byte b) {
            this();
        }
    }
}
