/*
 * Abstract event value with code, payload, priority, product data and context, built only through
 * static factories that all construct AutoValue_Event. For each of the three priorities (HIGHEST,
 * DEFAULT, VERY_LOW) there are eight factories, one for every mix of code, product data and
 * context. Parts a factory does not take are passed as null. A factory's int code is boxed, so
 * only the code-less factories give a null code. Every factory rejects a null payload through the
 * constructor.
 */
package app.transport;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event2<T> {

  /**
   * The highest-priority factories without a code start here. The remaining highest-priority
   * variants, those with a code and the plain highestOf, follow the VERY_LOW group further down.
   */
  public static <T> app.transport.Event2<T> highestWithContext(T payload,
      @Nullable EventContext eventContext) {
    return new AutoValue_Event<>(
        null, payload, ApiResponse.HIGHEST, null, eventContext);
  }

  public static <T> app.transport.Event2<T> highestWithProductData(T payload,
      @Nullable ProductData productData) {
    return new AutoValue_Event<>(
        null, payload, ApiResponse.HIGHEST, productData, null);
  }

  public static <T> app.transport.Event2<T> highestWithProductDataAndContext(T payload,
      @Nullable ProductData productData, @Nullable EventContext eventContext) {
    return new AutoValue_Event<>(
        null, payload, ApiResponse.HIGHEST, productData, eventContext);
  }

  /**
   * DEFAULT-priority factories that take a code. The int argument is boxed, so getCode on the
   * result is never null.
   */
  public static <T> app.transport.Event2<T> defaultWithCode(int code, T payload) {
    return new AutoValue_Event<>(code, payload, ApiResponse.DEFAULT, null, null);
  }

  public static <T> app.transport.Event2<T> defaultWithCodeAndContext(int code, T payload,
      @Nullable EventContext eventContext) {
    return new AutoValue_Event<>(code, payload, ApiResponse.DEFAULT, null, eventContext);
  }

  public static <T> app.transport.Event2<T> defaultWithCodeAndProductData(int code, T payload,
      @Nullable ProductData productData) {
    return new AutoValue_Event<>(code, payload, ApiResponse.DEFAULT, productData, null);
  }

  public static <T> app.transport.Event2<T> defaultWithCodeProductDataAndContext(int code,
      T payload, @Nullable ProductData productData, @Nullable EventContext eventContext) {
    return new AutoValue_Event<>(code, payload, ApiResponse.DEFAULT, productData, eventContext);
  }

  /**
   * DEFAULT-priority factories without a code. Here getCode returns null.
   */
  public static <T> app.transport.Event2<T> defaultOf(T payload) {
    return new AutoValue_Event<>(null, payload, ApiResponse.DEFAULT, null, null);
  }

  public static <T> app.transport.Event2<T> defaultWithContext(T payload,
      @Nullable EventContext eventContext) {
    return new AutoValue_Event<>(null, payload, ApiResponse.DEFAULT, null, eventContext);
  }

  public static <T> app.transport.Event2<T> defaultWithProductData(T payload,
      @Nullable ProductData productData) {
    return new AutoValue_Event<>(null, payload, ApiResponse.DEFAULT, productData, null);
  }

  public static <T> app.transport.Event2<T> defaultWithProductDataAndContext(T payload,
      @Nullable ProductData productData, @Nullable EventContext eventContext) {
    return new AutoValue_Event<>(null, payload, ApiResponse.DEFAULT, productData, eventContext);
  }

  /**
   * VERY_LOW-priority group, with the same eight shapes as DEFAULT.
   */
  public static <T> app.transport.Event2<T> veryLowWithCode(int code, T payload) {
    return new AutoValue_Event<>(code, payload, ApiResponse.VERY_LOW, null, null);
  }

  public static <T> app.transport.Event2<T> veryLowWithCodeAndContext(int code, T payload,
      @Nullable EventContext eventContext) {
    return new AutoValue_Event<>(code, payload, ApiResponse.VERY_LOW, null, eventContext);
  }

  public static <T> app.transport.Event2<T> veryLowWithCodeAndProductData(int code, T payload,
      @Nullable ProductData productData) {
    return new AutoValue_Event<>(code, payload, ApiResponse.VERY_LOW, productData, null);
  }

  public static <T> app.transport.Event2<T> veryLowWithCodeProductDataAndContext(int code,
      T payload, @Nullable ProductData productData, @Nullable EventContext eventContext) {
    return new AutoValue_Event<>(code, payload, ApiResponse.VERY_LOW, productData, eventContext);
  }

  public static <T> app.transport.Event2<T> veryLowOf(T payload) {
    return new AutoValue_Event<>(null, payload, ApiResponse.VERY_LOW, null, null);
  }

  public static <T> app.transport.Event2<T> veryLowWithContext(T payload,
      @Nullable EventContext eventContext) {
    return new AutoValue_Event<>(null, payload, ApiResponse.VERY_LOW, null, eventContext);
  }

  public static <T> app.transport.Event2<T> veryLowWithProductData(T payload,
      @Nullable ProductData productData) {
    return new AutoValue_Event<>(null, payload, ApiResponse.VERY_LOW, productData, null);
  }

  public static <T> app.transport.Event2<T> veryLowWithProductDataAndContext(T payload,
      @Nullable ProductData productData, @Nullable EventContext eventContext) {
    return new AutoValue_Event<>(null, payload, ApiResponse.VERY_LOW, productData, eventContext);
  }

  /**
   * Highest-priority factories that take a code, completing the highest-priority set.
   */
  public static <T> app.transport.Event2<T> highestWithCode(int code, T payload) {
    return new AutoValue_Event<>(code, payload, ApiResponse.HIGHEST, null, null);
  }

  public static <T> app.transport.Event2<T> highestWithCodeAndContext(int code, T payload,
      @Nullable EventContext eventContext) {
    return new AutoValue_Event<>(code, payload, ApiResponse.HIGHEST, null, eventContext);
  }

  public static <T> app.transport.Event2<T> highestWithCodeAndProductData(int code, T payload,
      @Nullable ProductData productData) {
    return new AutoValue_Event<>(code, payload, ApiResponse.HIGHEST, productData, null);
  }

  public static <T> app.transport.Event2<T> highestWithCodeProductDataAndContext(int code,
      T payload, @Nullable ProductData productData, @Nullable EventContext eventContext) {
    return new AutoValue_Event<>(code, payload, ApiResponse.HIGHEST, productData, eventContext);
  }

  public static <T> app.transport.Event2<T> highestOf(T payload) {
    return new AutoValue_Event<>(null, payload, ApiResponse.HIGHEST, null, null);
  }

  /**
   * Null when the event was made by a factory that takes no code.
   */
  @Nullable
  public abstract Integer getCode();

  public abstract T getPayload();

  /**
   * Never null on events from these factories, because each one passes a fixed ApiResponse
   * constant.
   */
  public abstract ApiResponse getPriority();

  @Nullable
  public abstract ProductData getProductData();

  @Nullable
  public abstract EventContext getEventContext();
}
