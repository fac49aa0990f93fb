/*
 * Subclasses register their default instance through OooOoOO in a static block and answer
 * dynamicMethod through Oooo00O. The static helpers pass message-info creation and parsing on to
 * the runtime. Repeated fields start as one of two shared frozen empty lists and become changeable
 * only through copies from OooOo00, OooOOo0 or the runtime's mutableCopyWithCapacity.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the engine's protobuf-lite messages, on the served runtime: the messages answer
 * {@link #Oooo00O} with the operation's number (its ordinal + 1), and the runtime's helpers are
 * offered under the names the messages call.
 */
public abstract class o0O00oO0 extends GeneratedMessageLite implements o0OO {
  /**
   * Built frozen and shared by every caller of OooOOoo or OooOOo, so any set, add or remove on
   * them throws.
   */
  static final o0O0OOO0 EMPTY_LIST = new ArrayProtobufList(new ArrayList(), false);
  static final o0O0OO0 EMPTY_INT_LIST = new IntArrayList(new ArrayList(), false);

  public abstract Object Oooo00O(int method, Object arg0, Object arg1);

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    return Oooo00O(method.ordinal() + 1, arg0, arg1);
  }

  public static void OooOoOO(Class type, o0O00oO0 defaultInstance) {
    registerDefaultInstance(type, defaultInstance);
  }

  public static Object OooOo(MessageLite defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  /**
   * Parses with the runtime's empty extension registry and rethrows InvalidProtocolBufferException
   * as o0O0o000 with the same message.
   */
  public static o0O00oO0 OooOOOO(o0O00oO0 defaultInstance, byte[] bytes, o0O00000 registry) throws o0O0o000 {
    try {
      return (o0O00oO0) parseFrom(defaultInstance, bytes, ExtensionRegistryLite.getEmptyRegistry());
    } catch (InvalidProtocolBufferException e) {
      throw new o0O0o000(e.getMessage());
    }
  }

  public static o0O0OOO0 OooOOoo() {
    return EMPTY_LIST;
  }

  public static o0O0OO0 OooOOo() {
    return EMPTY_INT_LIST;
  }

  public static o0O0O0o0 OooOOOo() {
    return o0O00.OooOO0();
  }

  public static o0O0OOO0 OooOo00(o0O0OOO0 list) {
    int size = list.size();
    // An empty list asks for capacity 10, any other asks for double its size, for example 6
    // elements ask for 12.
    return list.OooO0O0(size == 0 ? 10 : size + size);
  }

  public static o0O0O0o0 OooOOo0(o0O0O0o0 list) {
    int size = list.size();
    return list.OooO0O0(size == 0 ? 10 : size + size);
  }

  public final o0O00O OooOO0() {
    return (o0O00O) createBuilder();
  }

  /** A repeated field of messages or strings. */
  static class ArrayProtobufList extends o00O0OO0_2 {
    final List values;

    ArrayProtobufList(List values, boolean mutable) {
      super(mutable);
      this.values = values;
    }

    @Override
    public o0O0OOO0 OooO0O0(int capacity) {
      // Capacity never drops below the current size, and the copy is a new mutable list, so the
      // source keeps its own elements and mutability.
      List copy = new ArrayList(Math.max(capacity, values.size()));
      copy.addAll(values);
      return new ArrayProtobufList(copy, true);
    }

    @Override
    public Object get(int index) {
      return values.get(index);
    }

    @Override
    public int size() {
      return values.size();
    }

    @Override
    public Object set(int index, Object value) {
      OooO0Oo();
      return values.set(index, value);
    }

    @Override
    public void add(int index, Object value) {
      OooO0Oo();
      values.add(index, value);
      // modCount is raised so AbstractList's iterators fail fast when the list changes during
      // iteration; set leaves it alone because the size stays the same.
      modCount++;
    }

    @Override
    public Object remove(int index) {
      OooO0Oo();
      modCount++;
      return values.remove(index);
    }
  }

  /** A repeated field of ints. */
  static final class IntArrayList extends ArrayProtobufList implements o0O0OO0 {
    IntArrayList(List values, boolean mutable) {
      super(values, mutable);
    }

    @Override
    public o0O0OO0 OooO0O0(int capacity) {
      // Uses the same copy rule as the parent but returns an IntArrayList, as o0O0OO0 requires.
      List copy = new ArrayList(Math.max(capacity, values.size()));
      copy.addAll(values);
      return new IntArrayList(copy, true);
    }
  }
}
