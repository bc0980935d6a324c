/*
 * Holds the credentials and address of one pairing with a TV device: an identifier, a key, the
 * target socket address, the /companion URI derived from that address, an EntityEncoder built from
 * them and a request sequence counter. A first instance comes from PairInfo, which DecodeInput
 * fills from a code the user typed. The device's XML reply to the pair request then yields a
 * replacement through the second createPairing, which copies the address, encoding and in-home
 * flag from the first instance. Save and Load write and read the core fields in one fixed binary
 * order.
 */
package com.ericsson.TV.clientPairing;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Pairing {

	public enum ReadyState {
        Tentative,
        WaitingReply,
        NotReady,
        Ready 
	};
	
	private final byte[] deviceId;
	
	private final byte[] deviceKey;
	
	private final InetSocketAddress targetIPAddr;
	
	private final URI deviceURI;
	
	private static final byte[] pairingId = new byte[]{(byte) 0x8C, (byte) 0xEC, (byte) 0xAA, (byte) 0xE7
													 ,(byte) 0x35, (byte) 0xF0, (byte) 0x8A, (byte) 0x48
													 ,(byte) 0xAB, (byte) 0x39, (byte) 0xC9, (byte) 0xA4
													 ,(byte) 0x05, (byte) 0x47, (byte) 0x45, (byte) 0x9F};
	
	/**
	 * Starts at 1, and getSequence makes it odd and advances it before each return.
	 */
	private int sequence = 1;
	
	private int encoding;
	
	/**
	 * Declared volatile so that a state set on one thread is seen by readers on other threads
	 * without locking.
	 */
	private volatile ReadyState readyState = ReadyState.Tentative;
		
	private EntityEncoder encoder;
	
	private boolean isInHome;
	
	private String stbTags;

	private String deviceType;
	
	private String targetId;

	private String targetName;
	
	
	/* Constructor */
	private Pairing(byte[] companionId, byte[] companionKey, InetSocketAddress serverIPAdd, int encoding, boolean isInHome, String deviceType) throws URISyntaxException{
		this.deviceId = companionId;
		this.deviceKey = companionKey;
		this.targetIPAddr = serverIPAdd;
		this.encoding = encoding;
		this.deviceURI = new URI("http", null, targetIPAddr.getAddress().getHostAddress(), targetIPAddr.getPort(), "/companion", null, null);
		// The encoder captures the id, key and encoding at construction, so a later setEncoding
		// does not change what the encoder received.
		encoder = new EntityEncoder(deviceId, deviceKey, this.encoding);
		this.isInHome = isInHome;
		this.deviceType = deviceType;
	}

	public static Pairing createPairing(Pairing.PairInfo pairInfo){
		Pairing pairing = null;
		try {
			// A bad GUID string makes GuidStringToBytes throw IllegalArgumentException. That
			// exception, like a URI error, is printed, and this method then returns null.
			byte[] tabletIdBytes = CompanionUtils.GuidStringToBytes(pairInfo.tabletId);
			pairing = new Pairing(tabletIdBytes, pairInfo.companionKey, pairInfo.targetIPAddr, pairInfo.encoding, pairInfo.isInHome, pairInfo.deviceType);
			pairing.targetName = pairInfo.targetName;
			pairing.targetId = pairInfo.targetId;
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e){
			e.printStackTrace();
		}
		return pairing;
	}
	
	public static Pairing createPairing(Pairing parent, XmlPullParser xmlStream) throws IOException, XmlPullParserException
	{
		String companionId = "";
		String companionKey = "";
		String tvSequence = "";
		String usn = "";
		String name = "";
		String tags = "";
		String deviceType = "";
		
        // Only start tags are used. A response tag supplies usn and name, and a device tag
        // supplies cid, key, seq, tags and DeviceType; a later tag with the same name overwrites
        // earlier values.
        int eventType = xmlStream.next();
        while(eventType != XmlPullParser.END_DOCUMENT){
                switch(eventType){
                        case XmlPullParser.START_TAG: 
                                final String tagName = xmlStream.getName();
                                if(tagName.equals("response")){
                                	usn = xmlStream.getAttributeValue(null, "usn");
                                	name = xmlStream.getAttributeValue(null, "name");
                                } else if(tagName.equals("device")){
                                	companionId = xmlStream.getAttributeValue(null, "cid");
                                	companionKey = xmlStream.getAttributeValue(null, "key");
                                	tvSequence = xmlStream.getAttributeValue(null, "seq");
                                	tags = xmlStream.getAttributeValue(null, "tags");
                                	deviceType = xmlStream.getAttributeValue(null, "DeviceType");
                                }
                                break;
                }
                eventType = xmlStream.next();
        }
        
        Pairing pairing = null;
		try {
			byte[] deviceId = CompanionUtils.GuidStringToBytes(companionId);
			byte[] deviceKey = CompanionUtils.hexStringToBytes(companionKey);
			// The address, encoding and in-home flag come from parent, while the deviceType taken
			// from parent is replaced below by the reply's value.
			pairing = new Pairing(deviceId, deviceKey, parent.targetIPAddr, parent.encoding, parent.isInHome, parent.deviceType);
			// seq is read as hex, so "1A" sets 26 and the first getSequence then returns 29. A
			// missing or non-hex seq throws NumberFormatException to the caller.
			pairing.sequence = Integer.valueOf(tvSequence, 16);
			pairing.targetId = usn;
			pairing.targetName = name;
			pairing.stbTags = tags;
			pairing.deviceType = deviceType;
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
        return pairing;
	}
	
	public void InitSequence(int seq) 
	{
		this.sequence = seq;
	} 
	
	public URI getURI()
	{
		return deviceURI;
	}
	
	public byte[] getTabletId() 
	{
		return deviceId;
	}
	
	public String getTargetId()
	{
		return targetId;
	}
	
	public String getTargetName()
	{
		return targetName;
	}
	
	public void setTargetName(String name)
	{
		this.targetName = name;
	}
	
	public byte[] getCompanionKey()
	{
		return deviceKey;
	}
	
	public int getEncoding()
	{
		return encoding;
	}
	
	public void setEncoding(int value)
	{
		this.encoding = value;
	}

	public ReadyState getReadyState(){
		return readyState;
	}

	public void setReadyState(ReadyState readyState) {
		this.readyState = readyState;
	}
	
	public boolean getIsInHome() {
		return isInHome;
	}
	
	public String getDeviceType()
	{
		return deviceType;
	}
	
	/**
	 * Each call advances the counter, so reading the value also uses up a number. For example, 1
	 * gives 3 and then 5, while an even 4 is first made 5 and then gives 7.
	 */
	public int getSequence() 
	{
		/* always use odd number sequence from mobile device */		
		sequence |= 0x1; /* odd */
		sequence += 2; /* increase by 2 */
	
		return sequence;
	}
	
	public void setSequence(int sequence)
	{
		this.sequence = sequence;
	}

	public String getSTBTags()
	{
		return stbTags;
	}
	
	public void setSTBTags(String tags)
	{
		this.stbTags = tags;	
	}
	
	public EntityEncoder getEncoder()
	{
		return encoder;
	}
	
	public byte[] getSignature(int t, int s)
	{		
		// Signs with this pairing's tablet id and the target's InetAddress, plus the t and s
		// values from the caller.
		return encoder.getSignature(getTabletId(), targetIPAddr.getAddress(), t, s);
	}
	
	/******************** Object serialization  **************/
	public void Save(ObjectOutputStream file) throws IOException{
		/*write device id*/	
		file.writeInt(deviceId.length);
		// The fields are written as a length-prefixed id, a length-prefixed key, the address
		// bytes, then the port, the encoding and the in-home flag. Load reads them in exactly this
		// order, so both methods must change together; targetId, targetName, stbTags, deviceType
		// and sequence are not saved.
		file.write(deviceId, 0, deviceId.length);
		/*write device key*/
		file.writeInt(deviceKey.length);
		file.write(deviceKey, 0, deviceKey.length);	
		/*write the IP address*/
		byte[] addr = targetIPAddr.getAddress().getAddress();
		file.writeInt(addr.length);
		file.write(addr, 0, addr.length);
		/*write the port*/
		file.writeInt(targetIPAddr.getPort());
		/*write the encoding*/
		file.writeInt(encoding);
		/*write the in-home flag, read back by Load*/
		file.writeBoolean(isInHome);
	}
	
	public static Pairing Load(ObjectInputStream file) throws IOException, URISyntaxException{
		/* read the length */
		int len = file.readInt();
		/* check the len, so a damaged file is rejected */
		if(len != 16)
			throw new StreamCorruptedException("device Id len error");
		byte[] deviceId = new byte[len];
		file.readFully(deviceId, 0, len);	
		len = file.readInt();
		if(len != 8)
			throw new StreamCorruptedException("device key len error");
		byte[] deviceKey = new byte[len];
		file.readFully(deviceKey, 0, len);	
		len = file.readInt();
		byte[] server_ip = new byte[len];
		file.readFully(server_ip, 0, len);	
		InetAddress address = InetAddress.getByAddress(server_ip);
		int port= file.readInt();
		InetSocketAddress tagetIpAddr = new InetSocketAddress(address, port);
		int encoding = file.readInt();
		boolean isInHome = file.readBoolean();
		// Fields that Save does not write come back as defaults: deviceType is empty, sequence is
		// 1, and names and tags are null.
		return new Pairing(deviceId, deviceKey, tagetIpAddr, encoding, isInHome, "");
	}

	/**
	 * Split the raw input string into device id, device key etc.
	 * @param rawInput raw input string from user input 
	 * @return pairInfo struct include device id device key etc.
	 */
	public static PairInfo DecodeInput(String rawInput)
	{
		PairInfo pairInfo = new PairInfo();
		pairInfo.companionKey = null;
		pairInfo.targetIPAddr = null;
		
		// On null, empty or badly split input, companionKey and targetIPAddr stay null, so callers
		// test those two fields to detect failure.
		if(rawInput == null || rawInput.equals(""))		
			return pairInfo;
		
		// Upper-casing accepts lower-case codes. split drops trailing empty strings, so "ABZ"
		// gives one part and is rejected.
		String[] parts = rawInput.toUpperCase().split("Z");
		
		/* The input should be two parts, split by the Z */
		if(parts.length != 2 )
			return pairInfo;
		
		long parta = DecodeBase25(parts[0]);
		long partb = DecodeBase25(parts[1]);
		
		byte[] port_ips = new byte[8];		
		// The low 32 bits of the second number are written twice to fill the 8-byte key.
		CompanionUtils.CopyInt((int) partb, port_ips, 0);
		CompanionUtils.CopyInt((int) partb, port_ips, 4);
		pairInfo.companionKey = port_ips;
		
		// The low 16 bits of the first number are the port, and bits 16 to 47 are copied by
		// CopyInt into the four IPv4 address bytes.
		int port = (int) (0xffffL & parta);
		byte[] ip = new byte[4];
		CompanionUtils.CopyInt((int) (parta >> 16), ip, 0);
		
		try {
			pairInfo.targetIPAddr = new InetSocketAddress(InetAddress.getByAddress(ip), port);
		} catch (UnknownHostException e) {
			pairInfo.targetIPAddr = null;
		}
		return pairInfo;
	}
	
	private static long DecodeBase25(String input){
		long result = 0;
		if(input == null || input.equals("")) return result;

		long multiplier = 1;
		for(int i = input.length()-1; i >= 0; i--){
			char temp = input.charAt(i);
			// Letters A to Y are digits 0 to 24, read from the right end so the last letter is
			// least significant. Any other character is skipped and does not advance the
			// multiplier, so "BC" gives 1*25 + 2 = 27, and "B-C" also gives 27.
			if(temp >= 'A' && temp < 'Z'){
				result += (temp - 'A') * multiplier;
				multiplier *= 25;
			}
		}
		return result;  
	}
	
	/**
	 * Plain holder passed to createPairing; DecodeInput sets only companionKey and targetIPAddr,
	 * and callers fill in the rest.
	 */
	public static class PairInfo{
		public String tabletId;
		public byte[] companionKey;
		public InetSocketAddress targetIPAddr;
		public String targetId;
		public String targetName;
		public int encoding;
		public boolean isInHome;
		public String deviceType;
	}
}
