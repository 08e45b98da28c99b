/*
 * Builds MentionSuggestionsViewModel from two suggestion mappers, a contact repository and an
 * emoji repository, all held as providers until get() resolves them. get() resolves the four in
 * constructor order (channel mapper, contact repository, mention mapper, emoji repository) and
 * passes them to newInstance, which calls the ViewModel constructor. create only wraps the
 * providers in a new factory.
 */
package co.renmetor.conversation.presentation.viewmodel;

import co.renmetor.conversation.util.mapper.ChannelSuggestionToChannelMentionViewItemMapper;
import co.renmetor.conversation.util.mapper.MentionSuggestionToMentionViewItemMapper;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.emojipicker.repository.EmojisRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MentionSuggestionsViewModel_Factory implements Factory<MentionSuggestionsViewModel> {
  /**
   * The field name is shorter than its type ChannelSuggestionToChannelMentionViewItemMapper, and
   * the constructor, create and newInstance all use the same short name for it.
   */
  private final Provider<ChannelSuggestionToChannelMentionViewItemMapper> channelSuggestionMapper;

  private final Provider<ContactRepository> contactRepository;

  /**
   * The two mappers are separated by contactRepository in every list, so a new parameter must be
   * placed by constructor order, not next to the mapper it resembles.
   */
  private final Provider<MentionSuggestionToMentionViewItemMapper> mentionSuggestionMapper;

  private final Provider<EmojisRepository> emojisRepository;

  public MentionSuggestionsViewModel_Factory(
      Provider<ChannelSuggestionToChannelMentionViewItemMapper> channelSuggestionMapper,
      Provider<ContactRepository> contactRepository,
      Provider<MentionSuggestionToMentionViewItemMapper> mentionSuggestionMapper,
      Provider<EmojisRepository> emojisRepository) {
    this.channelSuggestionMapper = channelSuggestionMapper;
    this.contactRepository = contactRepository;
    this.mentionSuggestionMapper = mentionSuggestionMapper;
    this.emojisRepository = emojisRepository;
  }

  @Override
  public MentionSuggestionsViewModel get() {
    // Every get() calls all four providers again and returns a new ViewModel; nothing from an
    // earlier call is reused by this class.
    return newInstance(channelSuggestionMapper.get(), contactRepository.get(), mentionSuggestionMapper.get(), emojisRepository.get());
  }

  public static MentionSuggestionsViewModel_Factory create(
      Provider<ChannelSuggestionToChannelMentionViewItemMapper> channelSuggestionMapper,
      Provider<ContactRepository> contactRepository,
      Provider<MentionSuggestionToMentionViewItemMapper> mentionSuggestionMapper,
      Provider<EmojisRepository> emojisRepository) {
    return new MentionSuggestionsViewModel_Factory(channelSuggestionMapper, contactRepository, mentionSuggestionMapper, emojisRepository);
  }

  public static MentionSuggestionsViewModel newInstance(
      ChannelSuggestionToChannelMentionViewItemMapper channelSuggestionMapper,
      ContactRepository contactRepository,
      MentionSuggestionToMentionViewItemMapper mentionSuggestionMapper,
      EmojisRepository emojisRepository) {
    return new MentionSuggestionsViewModel(channelSuggestionMapper, contactRepository, mentionSuggestionMapper, emojisRepository);
  }
}
