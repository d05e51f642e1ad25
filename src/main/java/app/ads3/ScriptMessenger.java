/*
 * Holds two untyped values whose meaning depends on the constructor used: an engine and its
 * holder, an emitter and a message map, a byte buffer and its data stream, a primitive, or a name
 * and a bundle. Each callback casts the fields to the types it expects, so calling a method that
 * does not match the constructor throws ClassCastException.
 */
package app.ads3;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zze;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ScriptMessenger implements EngineListener, HtmlListener, BridgeMessage {
	public final Object output;
	public final Object data;
	
	public ScriptMessenger(final Object output, final Object data) {
		this.output = output;
		this.data = data;
	}
	
	@Override
	public final void onEngineFailed() {
		// The state change and the engine destroy both happen while the holder's lock is held.
		synchronized (((EngineHolder) data).lock) {
			((EngineHolder) data).state = 1;
			zze.zza("Failed loading new engine. Marking new engine destroyable.");
			((Engine) output).destroy();
		}				
	}
	
	@Override
	public final void onHtmlLoaded(boolean loaded) {
		Emitter emitter = (Emitter) this.output;
		Map message = (Map) this.data;
		Objects.requireNonNull(emitter);

		Map map = new HashMap();
		map.put("messageType", "htmlLoaded");
		// Only the id from the incoming message is forwarded with the htmlLoaded type.
		map.put("id", (String) message.get("id"));
		emitter.listener.onEvent(map);
	}

	public ScriptMessenger() {
		this.output = new ByteArrayOutputStream(512);
		// The data stream writes into the byte buffer in output, which starts at 512 bytes.
		this.data = new DataOutputStream((OutputStream) this.output);
	}
	
	public ScriptMessenger(final EngineHolder holder, final Engine engine) {
		this.data = holder;
		this.output = engine;
	}
	
	public ScriptMessenger(final Primitive primitive) {
		this.output = primitive;
		this.data = null;
	}
	
	public ScriptMessenger(final VerifyingPrimitive primitive) {
		this.output = null;
		this.data = primitive;
	}
	
	@Override
	public final void dispatch(final ScriptChannel caller) throws RemoteException {
		caller.sendRequest("am", (String) this.output, (Bundle) this.data);
	}
}
